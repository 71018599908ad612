// Stand-in: XLog's (com.elvishew:xlog, not served) initialisation flag and logger under the shrunk name the
// project's log calls use: a line goes to android.util.Log under the tag "XLog" at the level given.
package logcore

import android.util.Log

object LogCenter {
    @JvmStatic
    var isInitialized: Boolean = false

    @JvmField
    val logger: Printer = Printer()

    class Printer {
        fun println(level: Int, message: String) {
            Log.println(level, "XLog", message)
        }
    }
}

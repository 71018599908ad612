package logging

import android.util.Log

/** Debug logging of one value: [prefix] followed by [value], under [tag]. */
object LogHelper {
    @JvmStatic
    fun logValue(value: Int, prefix: String, tag: String) {
        Log.d(tag, prefix + value)
    }
}

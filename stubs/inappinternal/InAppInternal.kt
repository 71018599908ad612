// Stand-ins for the in-app messaging display's log and timer callback (inappinternal.*).
package inappinternal

import android.util.Log

/** Called when a display timer runs out. */
interface TimerCallback {
    fun onFinish()
}

object FiamLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("FIAM.Display", message)
    }
}

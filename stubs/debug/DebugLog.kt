// A stand-in for the Sud game SDK's debug log under the name the app's code uses (debug.DebugLog; logging.DebugLog
// and app.log.DebugLog are its other names): log hands the line on to the SDK's logger (FD.e_2), stackTraceOf
// gives a throwable's stack trace as text.
package debug

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        FD.e_2.f(tag, message)
    }

    @JvmStatic
    fun stackTraceOf(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}

// A stand-in for firebase-inappmessaging's logger (the library is not served) under the name the merged dispatcher uses:
// info / debug messages to logcat under the library's headless tag.
package logging

import android.util.Log

object IamLogger {
    private const val TAG = "FIAM.Headless"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}

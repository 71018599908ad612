// A thread check under the name the app's code uses (threads.ThreadChecks): assertMainThread throws when
// called off the main thread.
package threads

import android.os.Looper

object ThreadChecks {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.getMainLooper() == Looper.myLooper()) { "Must be called on the main thread" }
    }
}

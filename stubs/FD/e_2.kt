// A stand-in for a logger under the short name a shrinker gave it (FD.e_2): f = debug log.
package FD

import android.util.Log

object e_2 {
    @JvmStatic
    fun f(tag: String, message: String) {
        Log.d(tag, message)
    }
}

package app.ads

import android.util.Log

/**
 * Debug log of the ads code.
 */
object Logger {
    fun log(message: String) {
        Log.d("Ads", message)
    }
}

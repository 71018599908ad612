package app.discovery

import android.util.Log

/**
 * Logs the network service discovery events that a listener reports, under the listener's tag.
 */
object NsdLogger {
    fun log(tag: String) {
        Log.d(tag, "Network service registration event")
    }
}

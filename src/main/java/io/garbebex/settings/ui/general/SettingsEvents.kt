package io.garbebex.settings.ui.general

/** Events the settings view model posts to its screen (SettingsViewModel.events). */
sealed class SettingsEvents {

    /** The network went offline or came back; the screen shows the video settings only while online. */
    class NetworkStateChanged(private val offline: Boolean) : SettingsEvents() {
        fun isOffline(): Boolean = offline
    }

    /** The user logged out: the screen opens the home screen as a new task and finishes. */
    object OpenHome : SettingsEvents()
}

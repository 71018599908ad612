package io.garbebex.valtara.component.push

/**
 * Names of the app's notification channels, as the system settings show them to the user.
 */
object Config {
    object Prefs {
        const val SERVICE_CHANNEL_NAME = "Live rooms"
        const val MESSAGE_CHANNEL_NAME = "Messages"
    }
}

/*
 * Holds one snapshot of the settings screen: the version text, two section titles, and flags for
 * which rows appear and which switches are on. As a data class it compares by value.
 */
package app.settings.actions

data class SettingsState(
    val appVersion: String,
    val termsTitle: CharSequence,
    val accountManagementTitle: CharSequence,

    val showAccountManagement: Boolean,
    val showLogoutButton: Boolean,
    val showDevTools: Boolean,

    val showAutoScroll: Boolean,
    val allowAutoScroll: Boolean,
    val allowNotifications: Boolean,
    val allowMessageTones: Boolean,
    val isDataSaverEnabled: Boolean,

    val showSelveRenSettings: Boolean,
    val showSelveRenBackgroundSettings: Boolean,
    val allowSelveRen: Boolean,
    val allowBackgroundSelveRen: Boolean
)

package prefs

/** The notification permission helper under the name CylaRaViewModel imports (its DI passes it here). */
typealias PreferenceStore = app.notify2.NotificationPermissionHelper

package prefs

/** The notification permission helper under the name GameRoomViewModel imports (its DI passes it here). */
typealias AppPreferences = app.notify2.NotificationPermissionHelper

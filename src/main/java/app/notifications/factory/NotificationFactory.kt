package app.notifications.factory

/** The notification factory NotificationSetup is built with; no caller uses a member of it yet. */
class NotificationFactory

package app.fcm.handler

/** The notification status that the developer tools view model is handed. */
class NotificationStatus

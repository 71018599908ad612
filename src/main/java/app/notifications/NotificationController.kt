package app.notifications

/** What NotificationSetup is as a notification controller; its callers use no member of it by this name. */
interface NotificationController

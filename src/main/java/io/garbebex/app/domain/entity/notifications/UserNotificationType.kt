package io.garbebex.app.domain.entity.notifications

/**
 * The kind of a user notification, parcelled by name (UserNotification reads it back with valueOf). The code names no
 * kind, so none is listed here.
 */
enum class UserNotificationType

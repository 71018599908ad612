package app.notification4

import android.app.PendingIntent
import J1.g0_2

/**
 * Holds the values for one notification; contentPending is a PendingIntent.
 */
data class NotificationData(
    val icon: Int,
    val name: String,
    val contentTitle: String,
    val contentDescription: String,
    val style: g0_2,
    val contentPending: PendingIntent
)

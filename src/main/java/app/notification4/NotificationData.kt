/*
 * Immutable value holding a notification's icon resource, name, title, description, style and
 * pending intent.
 */
package app.notification4

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

data class NotificationData(
    val icon: Int,
    val name: String,
    val contentTitle: String,
    val contentDescription: String,
    val style: NotificationCompat.Style,
    val contentPending: PendingIntent
)

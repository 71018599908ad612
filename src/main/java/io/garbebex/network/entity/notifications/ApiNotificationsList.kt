/*
 * Gson wrapper holding the "notifications" array as ApiUserNotification entries, or null when
 * absent.
 */
package io.garbebex.network.entity.notifications

import com.google.gson.annotations.SerializedName

class ApiNotificationsList {
    @SerializedName("notifications") val apiUserNotifications: List<ApiUserNotification>? = null
}

/*
 * Enumerates the events that can prompt a notification-permission request. They are Parcelable so
 * they can travel in bundles.
 */
package io.common.utils.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotificationPermissionsTrigger : Parcelable {

    @Parcelize
    data object LeaveLiveRoom : NotificationPermissionsTrigger()

    @Parcelize
    class UserFollowed(val username: String) : NotificationPermissionsTrigger()

    @Parcelize
    data object VideoPostUploaded : NotificationPermissionsTrigger()

    @Parcelize
    data object WalletActivated : NotificationPermissionsTrigger()

}

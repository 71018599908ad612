package permissionhandling

/**
 * The runtime permissions the app asks for by name.
 */
object AppPermissions {
    /** Showing notifications (Android 13 and later ask for it at run time): permission.AppPermissions' NOTIFICATIONS. */
    const val pushNotifications = permission.AppPermissions.NOTIFICATIONS
}

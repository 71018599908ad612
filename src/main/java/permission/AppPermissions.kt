package permission

/** Permission names the rooms ask for. */
object AppPermissions {
    const val NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
}

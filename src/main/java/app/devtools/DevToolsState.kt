/*
 * An immutable value with the user id, a flag for showing it, and fcmToken.
 */
package app.devtools

data class DevToolsState(val userId: String, val showUserId: Boolean, val fcmToken: String)

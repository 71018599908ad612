/*
 * Holds the event name and user id that a view_profile web event carries to the profile screen.
 */
package app.userprofile

data class UserProfileData(
    val eventName: String,
    val userId: String,
)

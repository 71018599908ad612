/*
 * Holds the event name and user id that EventParser builds for view_profile events.
 */
package app.bridge.events

data class UserProfileData(
    val eventName: String,
    val userId: String
)

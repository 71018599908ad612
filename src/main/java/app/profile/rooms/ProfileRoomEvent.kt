package app.profile.rooms

/**
 * Base of the events that the profile's rooms list sends to its screen.
 */
abstract class ProfileRoomEvent

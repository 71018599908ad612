package app.liveroom.event

/**
 * Base of the actions that a live room reports; an action travels wherever a room event does.
 */
abstract class RoomAction : RoomEvent()

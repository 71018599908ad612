package app.liveroom.event

/**
 * Base of the actions that a live room reports besides its events.
 */
abstract class RoomAction

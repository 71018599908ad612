package app.liveroom.event

/**
 * Base of the events that a live room reports to its listeners.
 */
abstract class RoomEvent

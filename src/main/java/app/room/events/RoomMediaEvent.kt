package app.room.events

/**
 * Base of the events about a room's media.
 */
abstract class RoomMediaEvent

package app.rooms.join

/**
 * Bound by the DI and handed to the room session's constructor, which takes it without using any
 * member of it.
 */
class RoomJoinReporter

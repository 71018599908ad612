package app.liveroom.event

/**
 * Carries the room's new size.
 */
class RoomSizeUpdated(val size: Int) : RoomAction()

package app.liveroom.event

/**
 * Tells that the number of the room's participants changed.
 */
class ParticipantCountChanged(val count: Int) : RoomAction()

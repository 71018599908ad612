package app.liveroom.event

/**
 * Asks the listeners to reload the room's participants.
 */
class ParticipantsRefresh : RoomAction()

package app.liveroom.event

/**
 * Tells that the room's chat was switched on or off.
 */
class ChatEnabledChanged(val enabled: Boolean) : RoomAction()

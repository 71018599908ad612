package app.liveroom.event

/**
 * Tells that the room's chat was switched on or off (the channel-event router names the flag isEnabled).
 */
class ChatEnabledChanged(isEnabled: Boolean) : RoomAction() {
    val enabled: Boolean = isEnabled
}

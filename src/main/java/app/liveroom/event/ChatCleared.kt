package app.liveroom.event

/**
 * Room action: the room's chat was cleared (the audio room tells its users so).
 */
class ChatCleared : RoomAction()

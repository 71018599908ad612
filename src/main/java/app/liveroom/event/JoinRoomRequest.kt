package app.liveroom.event

/** What a session is asked to join: the room state RoomEngine.join takes. */
typealias JoinRoomRequest = RoomState2

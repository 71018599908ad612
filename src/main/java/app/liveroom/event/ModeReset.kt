package app.liveroom.event

/** The room was liked (the collector maps RoomLiked here). */
class ModeReset : RoomEvent()

package app.liveroom.event

/** An admin banned the current member from the room. */
class BanByAdmin : RoomEvent()

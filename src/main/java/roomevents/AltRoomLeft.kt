package roomevents

import app.liveroom.event.RoomEvent

/** The other side of the battle left; [roomId] is its room. */
class AltRoomLeft(val roomId: String) : RoomEvent()

package events

import app.liveroom.event.RoomEvent

/**
 * The room event of a quiz restore whose stored event is missing or can't be read.
 */
object UnknownRoomEvent : RoomEvent()

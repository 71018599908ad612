package event

import app.liveroom.event.RoomEvent

/** A car race is being prepared in the room: no race runs until it starts. */
class GameRacingPrepareEvent : RoomEvent()

package event

import app.liveroom.event.RoomEvent

/** The pending battle was cancelled. */
class BattlePendingCanceledEvent : RoomEvent()

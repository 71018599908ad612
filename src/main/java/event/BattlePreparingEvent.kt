package event

import app.liveroom.event.RoomEvent

/** The battle starts in [startIn] seconds. */
class BattlePreparingEvent(val startIn: Int) : RoomEvent()

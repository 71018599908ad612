package roomevents

import app.liveroom.event.RoomEvent

/** The room's battle pairing was reset. */
class BattleReset : RoomEvent()

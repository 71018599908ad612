package event

import app.liveroom.event.RoomEvent

/** Matchmaking found no opponent. */
class BattleMatchFailedEvent : RoomEvent()

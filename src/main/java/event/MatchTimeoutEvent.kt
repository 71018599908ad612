package event

import app.liveroom.event.RoomEvent

/** Matchmaking timed out. */
class MatchTimeoutEvent : RoomEvent()

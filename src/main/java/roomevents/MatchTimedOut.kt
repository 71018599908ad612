package roomevents

import app.liveroom.event.RoomEvent

/** Matchmaking found no opponent in time. */
class MatchTimedOut : RoomEvent()

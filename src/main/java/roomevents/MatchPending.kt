package roomevents

import app.liveroom.event.RoomEvent

/** The match waits for the opponent's answer for [timeoutSeconds] seconds. */
class MatchPending(val timeoutSeconds: Int) : RoomEvent()

package roomevents

import app.liveroom.event.RoomEvent

/** The battle entered its punishment phase for the user [userId]. */
class BattlePunished(val userId: String) : RoomEvent()

package roomevents

import app.liveroom.event.RoomEvent

/** The room owner cancelled the pending battle. */
class PendingCancelledByOwner : RoomEvent()

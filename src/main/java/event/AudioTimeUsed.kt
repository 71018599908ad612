package event

import app.liveroom.event.RoomAction

/** The audio time used in the room so far, in whole [seconds]. */
class AudioTimeUsed(val seconds: Long) : RoomAction()

package event

import app.liveroom.event.RoomAction

/** The room has been inactive long enough for the inactivity warning. */
class InactivityAlert : RoomAction()

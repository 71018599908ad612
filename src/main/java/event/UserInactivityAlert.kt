package event

import app.liveroom.event.RoomAction

/** The user has been inactive long enough for the inactivity popup. */
class UserInactivityAlert : RoomAction()

package event

import app.liveroom.event.RoomAction

/** The room session was asked to join the room it is already in. */
class AlreadyJoined : RoomAction()

package event

import app.liveroom.event.RoomAction

/** A page of room messages was loaded; [count] is the room's message count. */
class MessagesLoaded(val count: Int) : RoomAction()

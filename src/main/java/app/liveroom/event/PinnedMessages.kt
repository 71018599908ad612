package app.liveroom.event

import app.room.message.RoomMessage

/** The room's pinned messages as received. */
class PinnedMessages(val messages: List<RoomMessage>) : RoomEvent()

package app.liveroom.event

import app.room.message.RoomMessage

/** A chat message arrived in the room. */
class ChatMessageReceived(val message: RoomMessage) : RoomEvent()

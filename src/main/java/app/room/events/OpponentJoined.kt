package app.room.events

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.RoomMember

/**
 * Raised when the opponent has joined
 */
data class OpponentJoined(val member: RoomMember) : RoomEvent()

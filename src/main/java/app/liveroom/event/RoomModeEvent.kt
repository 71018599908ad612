/*
 * Room action that carries a RoomMode value to its handlers.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.RoomMode

class RoomModeEvent(val mode: RoomMode) : RoomAction()

package event

import app.liveroom.event.RoomAction
import io.garbebex.valtara.domain.entity.Room

/** The room session left [room]. */
class RoomLeft(val room: Room) : RoomAction()

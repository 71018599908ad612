package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room

/** The live session ended: the closed [room] and the [participant] shown on its end screen, if any. */
class LanvaFen(val room: Room, val participant: ChatParticipant?) : RoomEvent()

package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomSeat

/** The seat table changed. */
class RoomDetailsUpdated(val seats: List<RoomSeat>) : RoomEvent()

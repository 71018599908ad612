package app.audio.focus

import io.garbebex.valtara.domain.entity.RoomSeat

/**
 * @return true if the member is a participant in the list of [seats][RoomSeat]
 */
fun hasMemberSeat(memberId: String, seats: List<RoomSeat>): Boolean =
  seats.any { seat -> seat.memberId == memberId }

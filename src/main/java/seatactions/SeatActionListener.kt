package seatactions

import io.garbebex.valtara.domain.entity.RoomSeat

/** Inviting a user to an empty seat. */
interface SeatActionListener {
    fun onInviteToSeat(seat: RoomSeat)
}

package app.audio.focus

import io.garbebex.valtara.domain.entity.RoomSeat

/**
 * The seat membership check as one instance, as RoomRolesKt does for the role checks: the DI binds
 * it under this name and the room session takes it.
 */
class SeatMembership {
    fun hasMemberSeat(memberId: String, seats: List<RoomSeat>): Boolean =
        app.audio.focus.hasMemberSeat(memberId, seats)
}

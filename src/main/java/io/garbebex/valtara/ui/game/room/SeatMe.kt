/*
 * Seats the current user on the chosen seat through the repository.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomSeat

suspend fun GameRoomViewModel.seatMe(seat: RoomSeat) {
    gameRepository.seatMyself(0, seat.id)
}

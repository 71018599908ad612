/*
 * Asks the repository to seat the user without naming a particular seat.
 */
package io.garbebex.valtara.ui.game.room

suspend fun GameRoomViewModel.seatOnFirstFreeSeat() {
    gameRepository.seatMyself(0, "")
}

/*
 * Asks the room manager to seat the user at the chosen seat's id.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomSeat

suspend fun seatMeAction(viewModel: CylaRaViewModel, seat: RoomSeat) {
    viewModel.roomManager.seatMyself(0, seat.id)
}

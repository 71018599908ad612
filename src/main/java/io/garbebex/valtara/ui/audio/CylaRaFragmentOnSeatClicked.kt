/*
 * Handles a seat tap according to the action the view model allows. Editing requires a login
 * first, seating and wait lists run directly, and any other action is ignored.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.SeatActions

suspend fun CylaRaFragment.onSeatClicked(seat: RoomSeat) {
    when (audioViewModel.getAvailableSeatActions(seat)) {
        SeatActions.EDIT_SEAT -> if (!audioViewModel.authChecker.isLoggedIn())
            // When the user is not logged in, only the login starts here and the edit does not run
            // in this call.
            loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(this)) else editSeatCoroutine(seat)
        SeatActions.SEAT -> seatMeAction(audioViewModel, seat)
        SeatActions.OPEN_WAIT_LIST -> waitListCoroutine(seat)
        else -> Unit
    }
}

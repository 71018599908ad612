/*
 * Runs a suspend action while both reviewState and galleryState show loading. Success puts the
 * action's value in reviewState, and failure puts the error there and resets galleryState to
 * TicketIdle.
 */
package io.garbebex.profile.ui.gallery

import app.compose2.ProfileGalleryViewModel
import io.garbebex.network.response.Either
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle
import state.TicketLoading

internal suspend fun ProfileGalleryViewModel.handleAction(action: suspend () -> Either<Unit>) {
    reviewState.value = TicketLoading
    galleryState.value = TicketLoading
    val result = action()
    if (result.isSuccess) {
        // On success galleryState is not touched here, so it stays TicketLoading.
        reviewState.value = ChatTicketPayload(result.value)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        reviewState.value = FileError(error)
        galleryState.value = TicketIdle
    }
}

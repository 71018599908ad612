/*
 * Loads a user's gallery into galleryState by first publishing TicketLoading and then replacing it
 * with either the mapped items or a FileError that wraps the failure.
 */
package io.garbebex.profile.ui.gallery

import app.compose2.ProfileGalleryViewModel
import io.profile.data.repository.UserRepositoryImpl
import state.ChatTicketPayload
import state.FileError
import ticket.GalleryItemUi
import state.TicketLoading

suspend fun ProfileGalleryViewModel.fetchGallery(userId: String) {
    galleryState.value = TicketLoading
    // The current user's own gallery comes from a different endpoint than another user's.
    val result = if (profileRepository.getUserId() == userId) {
        (repository as UserRepositoryImpl).getGallery()
    } else {
        (repository as UserRepositoryImpl).getApprovedGallery(userId)
    }
    if (result.isSuccess) {
        val items = result.getOrThrow()
        // Each returned item is wrapped through the GalleryItemUi constructor reference.
        galleryState.value = ChatTicketPayload(items.map(::GalleryItemUi))
    }
    // A failed result replaces the loading state with FileError.
    val error = result.exceptionOrNull()
    if (error != null) {
        galleryState.value = FileError(error)
    }
}

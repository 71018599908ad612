/*
 * Deletes gallery entries by sending only their ids to the repository, which is cast to
 * UserRepositoryImpl for the call.
 */
package io.garbebex.profile.ui.gallery

import app.compose2.ProfileGalleryViewModel
import io.profile.data.repository.UserRepositoryImpl
import ticket.GalleryItemUi as GalleryItem

suspend fun ProfileGalleryViewModel.deleteGallery(ids: List<GalleryItem>) =
    (repository as UserRepositoryImpl).deleteFromGallery(ids.map { it.id })

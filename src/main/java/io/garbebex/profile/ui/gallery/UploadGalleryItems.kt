package io.garbebex.profile.ui.gallery

import app.compose2.ProfileGalleryViewModel
import io.profile.data.repository.UserRepositoryImpl
import util.mapList

/**
 * Items pass through navigator.mapList before reaching the repository.
 */
suspend fun ProfileGalleryViewModel.uploadGallery(mediaItems: List<Any>) =
    (repository as UserRepositoryImpl).uploadToGallery(navigator.mapList(mediaItems))

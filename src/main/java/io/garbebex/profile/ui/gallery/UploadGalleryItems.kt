/*
 * Uploads picked media by converting the Uri list with navigator.mapList and handing it to the
 * repository, cast to UserRepositoryImpl.
 */
package io.garbebex.profile.ui.gallery

import android.net.Uri
import app.compose2.ProfileGalleryViewModel
import io.profile.data.repository.UserRepositoryImpl
import util.mapList

suspend fun ProfileGalleryViewModel.uploadGallery(mediaItems: List<Uri>) =
    (repository as UserRepositoryImpl).uploadToGallery(navigator.mapList(mediaItems))

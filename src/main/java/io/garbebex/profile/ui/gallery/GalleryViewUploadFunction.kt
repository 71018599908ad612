/*
 * Turns the view model's uploadGallery into a plain function over a list of URIs.
 */
package io.garbebex.profile.ui.gallery

import android.net.Uri
import app.compose2.ProfileGalleryViewModel as GalleryViewModel

internal fun GalleryViewUploadFunction(viewModel: GalleryViewModel): (List<Uri>) -> Unit =
    viewModel::uploadGallery

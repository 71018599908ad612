/*
 * Turns the view model's deleteGallery into a plain function over a list of items, for use as a UI
 * callback.
 */
package io.garbebex.profile.ui.gallery

import app.compose2.ProfileGalleryViewModel as GalleryViewModel
import ticket.GalleryItemUi as GalleryMedia

internal fun GalleryViewDeleteFunction(viewModel: GalleryViewModel): (List<GalleryMedia>) -> Unit =
    viewModel::deleteGallery

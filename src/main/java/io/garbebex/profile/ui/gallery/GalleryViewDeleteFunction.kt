package io.garbebex.profile.ui.gallery

import model.GalleryMedia

/**
 * Bound reference: each call passes the list to this viewModel's deleteGallery.
 */
internal fun GalleryViewDeleteFunction(viewModel: GalleryViewModel): (List<GalleryMedia>) -> Unit =
    viewModel::deleteGallery

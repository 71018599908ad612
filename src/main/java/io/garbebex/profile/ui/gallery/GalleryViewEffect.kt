package io.garbebex.profile.ui.gallery

import androidx.compose.material3.SnackbarHostState
import model.GalleryAction

internal class GalleryViewEffect(
    private val viewModel: GalleryViewModel,
    private val query: String,
    private val snackbarHostState: SnackbarHostState
) : suspend (GalleryAction) -> Unit {

    /**
     * Fetch reloads with the captured query; Error shows a snackbar only when both throwable and
     * message are non-null; all other actions are ignored.
     */
    override suspend fun invoke(action: GalleryAction) {
        when (action) {
            is GalleryAction.Fetch -> viewModel.fetchGallery(query)
            is GalleryAction.Error -> action.throwable?.message?.let { snackbarHostState.showSnackbar(it) }
            else -> {}
        }
    }
}

/*
 * Handles each payload from the view model. A ChatTicketPayload fetches the gallery again for
 * query, a FileError whose error has a message shows that message in a snackbar, and anything else
 * is ignored.
 */
package io.garbebex.profile.ui.gallery

import androidx.compose.material3.SnackbarHostState
import app.compose2.ProfileGalleryViewModel as GalleryViewModel
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError

internal class GalleryViewEffect(
    private val viewModel: GalleryViewModel,
    private val query: String,
    private val snackbarHostState: SnackbarHostState
) : suspend (ChatPayload<*>) -> Unit {

    override suspend fun invoke(action: ChatPayload<*>) {
        when (action) {
            is ChatTicketPayload<*> -> viewModel.fetchGallery(query)
            is FileError -> action.error?.message?.let { snackbarHostState.showSnackbar(it) }
            else -> {}
        }
    }
}

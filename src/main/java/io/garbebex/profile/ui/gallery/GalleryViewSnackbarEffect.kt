/*
 * Collects the view model's reviewItems while this composable is in composition and hands each
 * payload to GalleryViewEffect.
 */
package io.garbebex.profile.ui.gallery

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.compose2.ProfileGalleryViewModel as GalleryViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun GalleryViewSnackbarEffect(
    viewModel: GalleryViewModel,
    query: String,
    snackbarHostState: SnackbarHostState
) {

    // Keyed on viewModel and query, so a change in either restarts collection. collectLatest
    // cancels a handler that is still running, such as a snackbar on screen, when the next payload
    // arrives.
    LaunchedEffect(viewModel, query) {
        (viewModel.reviewItems as kotlinx.coroutines.flow.Flow<state.ChatPayload<*>>).collectLatest(GalleryViewEffect(viewModel, query, snackbarHostState))
    }
}

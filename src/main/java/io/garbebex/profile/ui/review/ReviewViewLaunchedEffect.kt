/*
 * Collects the view model's events while the calling coroutine runs, and passes each one to a
 * single ReviewViewItemLaunchedEffect built once per invoke.
 */
package io.garbebex.profile.ui.review

import androidx.compose.material3.SnackbarHostState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Launched effect that collects the review view model's events and handles each of them.
 */
internal class ReviewViewLaunchedEffect(
    reviewViewModel: ReviewViewModel,
    stateHolder: LazyPagingItems<*>,
    snackbarHostState: SnackbarHostState
) {
    private val reviewViewModel: ReviewViewModel = reviewViewModel
    private val stateHolder: LazyPagingItems<*> = stateHolder
    private val snackbarHostState: SnackbarHostState = snackbarHostState

    suspend operator fun invoke(scope: CoroutineScope) {
        val item = reviewViewModel
        val reviewViewItemLaunchedEffect = ReviewViewItemLaunchedEffect(stateHolder, snackbarHostState)
        // collectLatest cancels the handler still running for the previous event, so a snackbar
        // that is still showing is dismissed when the next event arrives.
        item.events.collectLatest { reviewViewItemLaunchedEffect(it) }
    }
}

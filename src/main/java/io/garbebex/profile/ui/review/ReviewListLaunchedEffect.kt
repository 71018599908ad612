package io.garbebex.profile.ui.review

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect that clears the refreshing flag once the review list is no longer refreshing.
 */
internal class ReviewListLaunchedEffect(
    state: LazyPagingItems<*>,
    visible: MutableState<Boolean>
) {
    private val state: LazyPagingItems<*> = state
    private val visible: MutableState<Boolean> = visible

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any refresh state other than Loading clears the flag, so an Error ends it just as
        // NotLoading does.
        if (state.loadState.refresh !is LoadState.Loading) {
            visible.value = false
        }
    }
}

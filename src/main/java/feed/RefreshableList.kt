package feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import handlers.ListHandler
import io.history.internal.ui.order.missing.missingHistoryItems
import uistate.RefreshUiState

/**
 * The list of a missed-history page inside its pull-to-refresh box (profile.review.ui's RefreshableScreenContent): the
 * entries of [uiState] under their day headers (missingHistoryItems); the first header's filter toggle sets
 * [selectionState] to true, which opens the page's date filter sheet (missingHistoryDetails).
 */
@Composable
fun <T> RefreshableList(
    uiState: RefreshUiState,
    listState: LazyListState,
    listHandler: ListHandler,
    selectionState: MutableState<T>,
) {
    @Suppress("UNCHECKED_CAST")
    val openFilter = { (selectionState as MutableState<Any?>).value = true }
    missingHistoryItems(uiState, listState, listHandler, openFilter, currentComposer, 0)
}

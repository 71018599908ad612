/*
 * Streams the index just past the last visible list item to onLoadMore, suspending while it
 * collects.
 */
package io.garbebex.help.ui.ticket.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeListPosition(listState: LazyListState, onLoadMore: (Int) -> Unit) {
    // For example, first visible index 10 with 6 items on screen gives 16.
    snapshotFlow { listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size }
        .collect { onLoadMore(it) }
}

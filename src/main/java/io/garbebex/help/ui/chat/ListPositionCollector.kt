/*
 * Emits the first visible index paired with the total item count whenever that pair changes.
 * collect keeps suspending until its coroutine is cancelled.
 */
package io.garbebex.help.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun observeListPosition(listState: LazyListState, onEmit: (Pair<Int, Int>) -> Unit) {
    snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.totalItemsCount }.collect { onEmit(it) }
}

/*
 * Jumps the list to index 0 without animating, suspending until done.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollFeatureListToStart(listState: LazyListState) {
    listState.scrollToItem(0)
}

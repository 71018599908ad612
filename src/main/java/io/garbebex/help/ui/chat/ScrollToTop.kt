/*
 * Jumps without animation to the first item, index 0.
 */
package io.garbebex.help.ui.chat

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}

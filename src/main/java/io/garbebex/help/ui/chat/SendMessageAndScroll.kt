/*
 * Calls onSend first, then launches a scroll to item 0 in scope. The list therefore scrolls only
 * after the send call has returned.
 */
package io.garbebex.help.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendMessageAndScroll(
    private val onSend: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (String, String) -> Unit {
    override fun invoke(message: String, file: String) {
        onSend(message, file)
        scope.launch { scrollToTop(listState) }
    }
}

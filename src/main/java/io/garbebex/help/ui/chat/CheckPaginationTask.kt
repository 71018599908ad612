/*
 * Passes the visibility pair unchanged to the chat manager's onMessageVisible.
 */
package io.garbebex.help.ui.chat

import kotlin.Pair

suspend fun checkForPagination(viewModel: ChatViewModel, vis: Pair<Int, Int>) {
    viewModel.chatManager.onMessageVisible(vis)
}

/*
 * Hands the text and the file path unchanged to the chat manager's sendMessage.
 */
package io.garbebex.help.ui.chat

suspend fun sendMessageTask(viewModel: ChatViewModel, text: String, path: String) {
    viewModel.chatManager.sendMessage(text, path)
}

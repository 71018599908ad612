/*
 * Asks the view model's chat manager to load the first messages for the ticket.
 */
package io.garbebex.help.ui.chat

suspend fun fetchChatTask(viewModel: ChatViewModel, ticket: String) {
    viewModel.chatManager.loadInitialMessages(ticket)
}

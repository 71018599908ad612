/*
 * Loads an earlier page of up to 20 messages and puts it at the front of the message list.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState

internal suspend fun MessageControllerImpl.loadMessagesBlock() {
    // The offset is the count already held, so with 40 messages loaded the request starts at 40.
    val result = userProvider.getMessages(messages.size, limit = 20, chatId = (session.roomState as InviteState).roomId())
    if (result.isSuccess) {
        result.getValue().toMutableList().let { oldMessages ->
            messages = ArrayList(messages).apply {
                // Removing the fetched items first keeps one copy of each, then the page is
                // inserted at index 0.
                removeAll(oldMessages)
                addAll(0, oldMessages)
            }
        }
        messagesFlow.tryEmit(messages)
    }
}

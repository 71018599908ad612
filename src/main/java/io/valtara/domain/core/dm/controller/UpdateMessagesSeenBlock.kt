/*
 * Marks visible messages from other authors as seen and reports them to the scenario.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState
import chat.paid.Attributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MessageControllerImpl.updateMessagesSeenBlock(firstVisibleItemIndex: Int, lastVisibleItemIndex: Int) =
    withContext(Dispatchers.IO) {
        val updatedAttributes = runCatching {
            // The end index is clamped: with 10 messages and a last index of 12 it becomes 10, and
            // with a last index of 4 it becomes 5.
            val endIndex = if (lastVisibleItemIndex + 1 > messages.size) messages.size
            else lastVisibleItemIndex + 1
            // A bad range makes subList throw, and runCatching turns that into an empty list.
            val messages = messages.subList(firstVisibleItemIndex, endIndex)
            // Flag 2 marks a message as seen.
            messages.filter { it.author.userId != member.self.userId && !it.attributes.hasFlag(2) }
                .map { Attributes(it.messageId).apply { addFlag(2) } }
        }.getOrDefault(emptyList())
        // The scenario is called only when at least one message needs updating.
        if (updatedAttributes.isNotEmpty()) scenario.updateMessage((session.roomState as InviteState).roomId(), updatedAttributes)
    }

/*
 * Wraps plain text in a default message authored by the current member, with a new local id and
 * the current timestamp. It then hands the message to sendMessage, the same call used when a gift
 * is confirmed.
 */
package io.valtara.domain.core.dm.controller

import chat.paid.DefaultMessage
import chat.paid.VelveTraMessage
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type as VelveTraMessageType

internal suspend fun MessageControllerImpl.sendMessageBlock(messageText: String) {
    val message = VelveTraMessage(
        messageId = getNextLocalId(),
        author = member.self,
        type = VelveTraMessageType.Default,
        data = DefaultMessage(message = messageText),
        createdAt = getCurrentTimestamp()
    )
    sendMessage(message)
}

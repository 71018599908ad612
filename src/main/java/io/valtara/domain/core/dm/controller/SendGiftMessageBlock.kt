/*
 * Drives a gift message through three stages chosen by state: posting a pending local copy,
 * confirming it, or marking it failed. Each later stage acts on the result of
 * findLastLocalMessage, so a gift must first have been posted in the else branch.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState
import chat.paid.GiftMessage
import chat.paid.VelveTraMessage
import io.valtara.domain.core.dm.MessageController.State
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type as VelveTraMessageType

// Flag 16 marks a failed send, flag 32 a local message not yet confirmed.
internal suspend fun MessageControllerImpl.sendGiftMessageBlock(state: State?, giftName: String) {
    when (state) {
        State.SendMessageSuccess -> {
            // With no local message the call returns and does nothing.
            val lastLocalMessage = findLastLocalMessage() ?: return
            removeLocalMessage(lastLocalMessage)
            lastLocalMessage.attributes.setFlag(16, false)
            lastLocalMessage.attributes.setFlag(32, false)
            // Flag 1 is set after both other flags are cleared, and the message then goes to
            // sendMessage.
            lastLocalMessage.attributes.addFlag(1)
            sendMessage(lastLocalMessage)
        }
        State.SendMessageFailed -> {
            val lastLocalMessage = findLastLocalMessage() ?: return
            lastLocalMessage.attributes.addFlag(16)
            lastLocalMessage.attributes.setFlag(32, false)
            removeLocalMessage(lastLocalMessage)
            // The failed message is reposted as a copy with a fresh local id, not as the original
            // instance.
            val updateMessage = lastLocalMessage.copy(messageId = getNextLocalId())
            processNewMessage(updateMessage, roomId = (session.roomState as InviteState).roomId())
        }
        else -> {
            val giftMessage = VelveTraMessage(
                messageId = getNextLocalId(),
                author = member.self,
                type = VelveTraMessageType.Gift,
                data = GiftMessage(raw = giftName),
                createdAt = getCurrentTimestamp()
            )
            giftMessage.attributes.addFlag(32)
            removeLocalMessage(giftMessage)
            processNewMessage(giftMessage, roomId = (session.roomState as InviteState).roomId())
        }
    }
}

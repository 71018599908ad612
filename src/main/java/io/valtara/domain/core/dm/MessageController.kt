package io.valtara.domain.core.dm

import chat.paid.VelveTraMessage
import io.profile.api.domain.entity.AstroProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import io.valtara.domain.entity.dm.message.VelveTraMessage.Data.Attachment.Type as AttachmentType

/**
 * The message side of a paid DM room. State tells how sending a message ended.
 */
interface MessageController {

    enum class State {
        SendMessageSuccess,
        SendMessageFailed
    }

    /** The room's message list, re-sent whole on every change. */
    fun messagesFlow(): SharedFlow<List<VelveTraMessage>>

    /** Messages whose outcome is still pending (rewards sent by the local member). */
    fun statesFlow(): SharedFlow<VelveTraMessage>

    /** Gifts received, one collector each. */
    fun eventsFlow(): Flow<VelveTraMessage>

    /** Reasons of failed sends. */
    fun getErrorReason(): SharedFlow<String>

    fun loadMessages()

    fun sendMessage(comment: String)

    fun sendMessage(imageFiles: List<String>, type: AttachmentType)

    fun sendMessage(kundli: List<AstroProfile>)

    /** A null [state] sends a new gift; a State resolves the pending one. */
    fun sendGiftMessage(raw: String, state: State?)

    fun changeTyping(isTyping: Boolean)

    fun updateMessagesSeen(from: Int, to: Int)
}

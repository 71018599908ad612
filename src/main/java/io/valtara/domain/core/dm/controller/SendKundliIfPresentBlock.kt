package io.valtara.domain.core.dm.controller

import chat.paid.DefaultMessage
import chat.paid.VelveTraMessage
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type as VelveTraMessageType

internal suspend fun MessageControllerImpl.sendKundliIfPresentBlock() {
    val data = storage.history ?: emptyList<KundliBasicInfo>()
    // Cleared before sending, so the stored entries go out at most once, even if sending throws.
    storage.history = null
    if (data.isEmpty()) return

    sendKundliMessages(data)
    // This notice follows the sent entries, and only when there were any.
    val message = VelveTraMessage(
        messageId = "Local_SYSTEM",
        author = member.current,
        type = VelveTraMessageType.Default,
        data = DefaultMessage(
            text = context.getString(R.string.kundli_store_in_room)
                .run { "<font color='#F67F76'>${this}</font>" }
        ),
        timestamp = currentTimestamp()
    )
    dispatchMessage(message, roomId = session.roomIdProvider.roomId())
}

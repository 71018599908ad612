/*
 * Sends the AstroProfile entries stored in storage.history once, then posts a local notice into
 * the room.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState
import chat.paid.DefaultMessage
import chat.paid.VelveTraMessage
import io.garbebex.valtara.R
import io.profile.api.domain.entity.AstroProfile
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type as VelveTraMessageType

internal suspend fun MessageControllerImpl.sendKundliIfPresentBlock() {
    // Entries of any other type are dropped, and a null history becomes an empty list.
    val data = storage.history?.filterIsInstance<AstroProfile>() ?: emptyList()
    // History is cleared before the emptiness check, so it is consumed even when it holds no
    // profiles.
    storage.history = null
    if (data.isEmpty()) return

    internalSendKundli(data)
    // The notice uses the fixed id "Local_SYSTEM" instead of getNextLocalId, and its text is a
    // string resource wrapped in a font tag.
    val message = VelveTraMessage(
        messageId = "Local_SYSTEM",
        author = member.self,
        type = VelveTraMessageType.Default,
        data = DefaultMessage(
            message = context.getString(R.string.kundli_store_in_room)
                .run { "<font color='#F67F76'>${this}</font>" }
        ),
        createdAt = getCurrentTimestamp()
    )
    processNewMessage(message, roomId = (session.roomState as InviteState).roomId())
}

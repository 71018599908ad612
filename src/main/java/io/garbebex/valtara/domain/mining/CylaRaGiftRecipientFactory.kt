/*
 * Picks the gift recipient for a room: first the owner matched by ownerId, otherwise the first
 * user from fetchBlockedUsers. Either is skipped if it is the local participant, and with neither
 * left it throws IllegalGiftRecipientException with a text resource.
 */
package io.garbebex.valtara.domain.mining

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.common.resources.TextProvider
import app.live.room.RoomEngine

class CylaRaGiftRecipientFactory : GiftRecipientFactory {

    override   suspend fun chooseRecipient(room: RoomEngine, ownerId: String): ChatParticipant {
        val localUserId = room.localParticipant.userId
        val owner = getOwnerMember(room,ownerId)?.takeIf { it.userId != localUserId }
        return owner ?: room.fetchBlockedUsers().firstOrNull()?.takeIf { it.userId != localUserId } ?: throw IllegalGiftRecipientException(TextProvider.ResText(R.string.house_will_also_like_to_send_you_gifts))
    }
}

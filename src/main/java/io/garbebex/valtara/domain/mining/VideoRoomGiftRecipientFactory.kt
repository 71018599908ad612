/*
 * Chooses a video room's gift recipient as the member that getOwnerMember finds for ownerId.
 */
package io.garbebex.valtara.domain.mining

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.common.resources.TextProvider
import app.live.room.RoomEngine

class VideoRoomGiftRecipientFactory : GiftRecipientFactory {
    @Throws(IllegalGiftRecipientException::class)
    override suspend fun chooseRecipient(room: RoomEngine, ownerId: String): ChatParticipant {
        // A null lookup is never returned; it becomes an IllegalGiftRecipientException carrying
        // the room-full message resource.
        return getOwnerMember(room, ownerId)
            ?: throw IllegalGiftRecipientException(TextProvider.ResText(R.string.message_room_full))
    }
}

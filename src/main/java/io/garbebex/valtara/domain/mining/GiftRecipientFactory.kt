/*
 * Declares how a gift recipient is chosen. By default, it looks the owner up by userId in the
 * room's fetchBlockedUsers list and returns null when no user matches.
 */
package io.garbebex.valtara.domain.mining

import io.garbebex.valtara.domain.entity.ChatParticipant
import app.live.room.RoomEngine

interface GiftRecipientFactory {
    suspend fun chooseRecipient(room: RoomEngine, ownerId: String): ChatParticipant

    suspend fun getOwnerMember(room: RoomEngine, ownerId: String): ChatParticipant? {
        val participants = room.fetchBlockedUsers()
        return participants.find { it.userId == ownerId }
    }
}

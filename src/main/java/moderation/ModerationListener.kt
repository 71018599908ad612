package moderation

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember

/** Removing a member from the room, and banning or unbanning a participant. */
interface ModerationListener {
    fun onRemoveFromRoom(member: RoomMember)
    fun onBanFromRoom(participant: ChatParticipant, banned: Boolean)
}

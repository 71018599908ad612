/*
 * Converts a chat participant into a Contact by copying its user id, image, names, member id and
 * role, and marks the room membership as Accepted for every participant, whatever state it came
 * from.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberStatus

object ChatParticipantContactMapper {
    @JvmStatic
    fun toContact(chatParticipant: ChatParticipant): Contact {
        return Contact(
            id = chatParticipant.userId,
            image = chatParticipant.image,
            name = chatParticipant.name,
            username = chatParticipant.username,
            roomMemberStatus = RoomMemberStatus.Accepted,
            memberIdOrNull = chatParticipant.memberId,
            role = chatParticipant.role
        )
    }
}

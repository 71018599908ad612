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
            userName = chatParticipant.username,
            status = RoomMemberStatus.Accepted,
            memberId = chatParticipant.memberId,
            role = chatParticipant.role
        )
    }
}

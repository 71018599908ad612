/*
 * Converts a room member profile into a Contact: avatarUrl becomes the image, userName the
 * username, and membership is set to Accepted for every member regardless of its profile data.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberStatus

object MemberProfileContactMapper {
    @JvmStatic
    fun toContact(member: RoomMemberProfile): Contact {
        return Contact(
            id = member.userId,
            image = member.avatarUrl,
            name = member.name,
            username = member.userName,
            roomMemberStatus = RoomMemberStatus.Accepted,
            memberIdOrNull = member.memberId,
            role = member.role
        )
    }
}

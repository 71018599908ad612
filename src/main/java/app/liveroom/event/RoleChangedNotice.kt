/*
 * A RoomAction pairing a chat participant with the role they now hold.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

class RoleChangedNotice(
    val author: ChatParticipant,
    val newRole: RoomMemberRole
) : RoomAction()

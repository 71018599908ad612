/*
 * A RoomEvent giving a member's new role and the sender's id.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomMemberRole

class MemberRoleChanged(
    val newRole: RoomMemberRole,
    val senderId: String
) : RoomEvent()

package policy

import app.valtara.role.RoomRoleChecker
import io.garbebex.valtara.domain.entity.RoomMemberRole

/**
 * Whether a member may act on another (change the other's role, ban): the role check that the
 * member admin screens ask as a RoomRoleChecker, under the name the checkers implement.
 */
interface MemberActionPolicy : RoomRoleChecker {
    fun canActOn(
        ownUserId: String,
        targetUserId: String,
        ownRole: RoomMemberRole?,
        targetRole: RoomMemberRole?,
        targetAssetFeatures: List<Int>
    ): Boolean

    @Suppress("UNCHECKED_CAST")
    override fun canChangeRole(
        instigatorId: String,
        targetId: String,
        newRole: RoomMemberRole?,
        oldRole: RoomMemberRole?,
        actors: List<*>
    ): Boolean = canActOn(instigatorId, targetId, newRole, oldRole, actors as List<Int>)
}

package permissions

import io.garbebex.valtara.domain.entity.RoomMemberRole

/** The room's role rules: whether [ownRole] may act on a member of [targetRole] holding [targetAssetFeatures]. */
interface PermissionManager {
    fun isActionAllowed(ownRole: RoomMemberRole, targetRole: RoomMemberRole, targetAssetFeatures: List<Int>): Boolean
}

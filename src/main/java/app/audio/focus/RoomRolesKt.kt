package app.audio.focus

import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.valtara.domain.entity.room.game.GameType
import permissions.PermissionManager

/**
 * Owner and Admin
 */
val ownerAdminRoles = listOf(RoomMemberRole.Owner, RoomMemberRole.Admin)

/**
 * Super and Ghost
 */
val superGhostRoles = listOf(RoomMemberRole.Super, RoomMemberRole.Ghost)

/**
 * @return `true` if the role is [RoomMemberRole.Admin] or [RoomMemberRole.Owner]
 */
fun isOwnerOrAdmin(role: RoomMemberRole): Boolean {
  val type = GameType.RANDOM
  return role == RoomMemberRole.Admin || role == RoomMemberRole.Owner
}

/**
 * @return `true` if current member's role is [RoomMemberRole.Moderator] or above and higher
 * than [target], and [targetAssetFeatures] has no [AssetFeature.CANT_BE_KICKED_OUT_FROM_ROOM]
 */
fun RoomMemberRole?.canKickMember(target: RoomMemberRole?, targetAssetFeatures: List<AssetFeature>): Boolean {
  // An unknown role on either side denies the kick.
  if (this == null || target == null) return false

  if (this < RoomMemberRole.Moderator) return false
  // A strictly higher role is required, so equal ranks cannot kick each other. The protective
  // asset feature overrides any rank.
  return (this > target) &&
    !targetAssetFeatures.contains(AssetFeature.CANT_BE_KICKED_OUT_FROM_ROOM)
}

/**
 * The role checks as one instance: the DI binds it as a singleton under this name, and the game
 * room and member admin screens take it.
 */
class RoomRolesKt : PermissionManager {
    /** Role changes and bans on a member: owners act on any member, admins on members below admin. */
    override fun isActionAllowed(ownRole: RoomMemberRole, targetRole: RoomMemberRole, targetAssetFeatures: List<Int>): Boolean =
        isOwnerOrAdmin(ownRole) && (ownRole == RoomMemberRole.Owner || !isOwnerOrAdmin(targetRole))

    fun canKickMember(role: RoomMemberRole?, target: RoomMemberRole?, targetAssetFeatures: List<AssetFeature>): Boolean =
        role.canKickMember(target, targetAssetFeatures)

    /** Owners and admins approve the wait list. */
    fun canApproveWaitList(role: RoomMemberRole): Boolean = isOwnerOrAdmin(role)

    /** Owners and admins run a public game (the join sheet's owner buttons). */
    fun isOwnerOrAdmin(role: RoomMemberRole): Boolean = app.audio.focus.isOwnerOrAdmin(role)

    /** The roles that hold the stage by their role: hosts (the room's owner, who holds its first seat), speakers and publishers. */
    val stageRoles = listOf(RoomMemberRole.Host, RoomMemberRole.Owner, RoomMemberRole.Speaker, RoomMemberRole.Publisher, RoomMemberRole.OnStage)
}

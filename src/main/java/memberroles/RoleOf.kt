package memberroles

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.valtara.domain.entity.RoomMember

/**
 * The member's room role, for the kinds of member that carry one (participants, member profiles, contacts and
 * message authors); null for the others.
 */
fun RoomMember.role(): RoomMemberRole? = when (this) {
    is ChatParticipant -> role
    is RoomMemberProfile -> role
    is Contact -> role
    is Author -> role
    else -> null
}

/**
 * Whether a member of [current] role may put a member of [target] role on or off the stage: Moderator or above, a
 * role at least the target's, and no CANT_BE_KICKED_OUT_FROM_SEAT feature on the target (the seat rule the member
 * details screen applies to kicking from a seat).
 */
fun isAllowedToAddToStage(current: RoomMemberRole?, target: RoomMemberRole?, targetAssetFeatures: List<AssetFeature>): Boolean =
    current != null && target != null && current >= RoomMemberRole.Moderator && current >= target &&
        !targetAssetFeatures.contains(AssetFeature.CANT_BE_KICKED_OUT_FROM_SEAT)

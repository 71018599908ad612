package valtara.members.admin

import io.garbebex.valtara.domain.entity.RoomMemberProfile

/**
 * A room member in the admin lists, with whether the viewer may change the member's role.
 */
data class MemberPermitItem(
    val profile: RoomMemberProfile,
    val assignable: Boolean
) {
    /** As RoomMemberPermitsDataHolder: the member's shown data and the permit flag decide it. */
    fun areContentsTheSame(other: MemberPermitItem): Boolean =
        profile.areContentsTheSame(other.profile) && assignable == other.assignable
}

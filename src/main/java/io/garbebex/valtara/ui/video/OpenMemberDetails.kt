package io.garbebex.valtara.ui.video

import navargs.ActionVideoRoomFragmentToLiveMemberDetailsDialog
import fragmentutils.navigateTo
import io.valtara.domain.entity.RoomMember

/**
 * Opens the member details dialog for [member]. No-ops for self or empty members.
 */
internal fun VideoRoomFragment.openMemberDetails(member: RoomMember) {
    // The viewed member goes first and the viewer's own participant second.
    if (participant.userId != member.userId && member.isNotEmpty()) {
        val action = ActionVideoRoomFragmentToLiveMemberDetailsDialog(
            member
			, participant
		)
        navigateTo(action)
    }
}

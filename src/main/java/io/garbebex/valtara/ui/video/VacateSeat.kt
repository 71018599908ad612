/*
 * For another member, accepts an invite by their member id; for the current user, accepts a
 * request instead.
 */
package io.garbebex.valtara.ui.video

import io.valtara.domain.entity.RoomMember

internal suspend fun VideoRoomViewModel.vacateSeat(otherMember: RoomMember) {
    if (otherMember.userId != myParticipant.userId) {
        roomService.acceptInvite(otherMember.memberId)
    } else {
        roomService.acceptRequest()
    }
}

package io.garbebex.valtara.ui.video.members.details

import io.valtara.domain.entity.RoomMember

internal suspend fun LiveMemberDetailsViewModel.follow(member: RoomMember) {
    // Only proceed when the member is known to be not followed yet
    if (memberState.callRequest != false) return
    garbebexUsersRepository.toggleFollowUser(member.userId).onSuccess {
        memberState.run {
            // A null value becomes true.
            callRequest = callRequest?.not() ?: true
            isOnlineTracked.value = callRequest ?: false
            updatePermissions()
        }
        if (member.userId == roomRepository.currentRoom()?.owner?.userId) {
            dismissEvents.value = memberState.callRequest
        }
    }
}

/*
 * Follows a member known to be unfollowed, then flips the cached follow flag and, if that member
 * owns the current room, emits the new flag as a dismiss event.
 */
package io.garbebex.valtara.ui.video.members.details

import io.valtara.domain.entity.RoomMember

internal suspend fun LiveMemberDetailsViewModel.follow(member: RoomMember) {
    // Only proceed when the member is known to be not followed yet
    if (memberState.callRequest != false) return
    roomProvider.toggleFollowUser(member.userId).onSuccess {
        memberState.run {
            // The guard ensures the flag was false, so it becomes true; a null flag would also
            // become true.
            callRequest = callRequest?.not() ?: true
            isOnlineTracked.set(callRequest ?: false)
            updateState()
        }
        if (member.userId == getRoomRepository().currentRoom()?.owner?.userId) {
            dismissEvents.value = memberState.callRequest
        }
    }
}

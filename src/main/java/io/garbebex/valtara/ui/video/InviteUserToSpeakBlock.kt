package io.garbebex.valtara.ui.video

import io.valtara.domain.entity.RoomMember

/**
 * Block for inviting a member to speak
 */
private suspend fun inviteUserToSpeak(viewModel: VideoRoomViewModel, member: RoomMember) {
    // Only the member id is passed to the room service.
    viewModel.roomServiceOrDefault().reportMember(member.memberId)
}

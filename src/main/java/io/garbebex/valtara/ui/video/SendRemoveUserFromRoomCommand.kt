package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.network.response.Either
import io.valtara.domain.entity.RoomMember

/**
 * Removes [member] from the room and, on success, shows a confirmation message.
 */
private suspend fun VideoRoomViewModel.sendRemoveUserFromRoomCommand(member: RoomMember) {
    // A failed call emits nothing, so no message reaches the user on failure.
    val res = roomServiceOrDefault().blockMember(member.memberId)
    if (res.isSuccess) {
        toastEvent.emit(
            getFormattedString(
                R.string.valtara_user_removed_from_room_successfully_message_text,
                member.name,
            )
        )
    }
}

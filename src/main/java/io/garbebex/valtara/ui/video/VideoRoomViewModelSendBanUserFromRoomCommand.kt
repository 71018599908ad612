/*
 * Blocks a room member through the room service and posts a toast naming that member only when the
 * block succeeds.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import android.app.Application
import io.valtara.domain.entity.RoomMember

suspend fun VideoRoomViewModel.sendBanUserFromRoomCommand(member: RoomMember) {
    roomServiceOrDefault().blockMember(member.memberId)
        .onSuccess {
            // The member's name fills the format argument of the string.
            val message = getApplication().getString(R.string.room_terms_you_banned_user_from_room_per2, member.name)
            toastEvent.postValue(message)
        }
}

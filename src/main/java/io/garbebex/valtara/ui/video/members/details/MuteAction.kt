package io.garbebex.valtara.ui.video.members.details

import io.garbebex.network.response.Either
import io.garbebex.valtara.R
import android.app.Application
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember

internal suspend fun LiveMemberDetailsViewModel.mute(member: RoomMember) {
    // Only a ChatParticipant can be muted; others return silently.
    if (member !is ChatParticipant) return
    // inviteParticipant runs the Mute scenario for the participant; the snackbar shows only on success.
    (getRoomRepository().inviteParticipant(member) as? Either<*>)?.onSuccess {
        snackbarEvents.value =
            getApplication().getString(R.string.user_has_been_muted, member.name)
    }
}

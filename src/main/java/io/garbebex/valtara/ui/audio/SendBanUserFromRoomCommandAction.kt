package io.garbebex.valtara.ui.audio

import android.app.Application
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

suspend fun sendBanUserFromRoomCommand(viewModel: CylaRaViewModel, participant: ChatParticipant, ban: Boolean) {
    // The ban flag is passed straight through; true picks the mute message.
    val result = viewModel.roomManager.muteMember(participant.memberId, ban)

    result.onSuccess {
        val message = if(ban){
            viewModel.getApplication().getString(R.string.speaker_mute, participant.name)
        }else{
            viewModel.getApplication().getString(R.string.speaker_unmute, participant.name)
        }
        // Emitted only on success; a failed call shows nothing.
        viewModel.muteEvent.emit(message)
    }
}

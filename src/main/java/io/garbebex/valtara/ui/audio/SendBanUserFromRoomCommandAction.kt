package io.garbebex.valtara.ui.audio

import android.app.Application
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

suspend fun sendBanUserFromRoomCommand(viewModel: CylaRaViewModel, participant: ChatParticipant, ban: Boolean) {
    // The ban flag picks the call (block or unblock, as the game room's twin does); true picks the mute message.
    val result = if (ban) viewModel.roomManager.blockMember(participant.memberId) else viewModel.roomManager.unblockMember(participant.memberId)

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

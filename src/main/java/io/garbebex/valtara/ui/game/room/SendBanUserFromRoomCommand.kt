package io.garbebex.valtara.ui.game.room

import android.app.Application
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

suspend fun GameRoomViewModel.sendBanUserFromRoomCommand(participant: ChatParticipant, ban: Boolean) {
    val result = gameRepository.setHandRaised(participant.memberId, ban)
    result.onSuccess {
        var message = if (ban) {
            getApplication().getString(R.string.message_banned_from,
                participant.name
            )
        } else {
            getApplication().getString(R.string.message_unbanned_from,
                participant.name
            )
        }
        messageEvent.postValue(message)
    }
}

/*
 * Blocks or unblocks a participant by member id, then posts a localized toast naming them, but
 * only when the result is a successful Either.
 */
package io.garbebex.valtara.ui.game.room

import android.app.Application
import io.garbebex.network.response.Either
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

suspend fun GameRoomViewModel.sendBanUserFromRoomCommand(participant: ChatParticipant, ban: Boolean) {
    // The ban flag picks the repository call, and both calls take only the member id.
    val result = if (ban) gameRepository.blockMember(participant.memberId) else gameRepository.unblockMember(participant.memberId)
    (result as? Either<*>)?.onSuccess {
        // The same flag picks the banned or unbanned string, with the participant's name filled
        // in.
        var message = if (ban) {
            getApplication().getString(R.string.message_banned_from,
                participant.name
            )
        } else {
            getApplication().getString(R.string.message_unbanned_from,
                participant.name
            )
        }
        // postValue allows posting from a background coroutine.
        toastMessage.postValue(message)
    }
}

/*
 * Routes a mute change: for the current participant it goes to the mic setting, for other members
 * to the repository's mute call.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.ChatParticipant

suspend fun GameRoomViewModel.muteParticipant(participant: ChatParticipant, mute: Boolean) {
    if (participant.memberId == currentParticipant().memberId) {
        gameRepository.setMicEnabled(mute)
    } else {
        if (mute) {
            gameRepository.muteMember(participant)
        }
    }
}

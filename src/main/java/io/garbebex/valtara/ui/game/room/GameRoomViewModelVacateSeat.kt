package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.ChatParticipant

internal suspend fun GameRoomViewModel.vacateSeatBlock(participant: ChatParticipant, viewModel: GameRoomViewModel) {
    // Compares by userId; the current member's own seat takes the acceptRequest path.
    if (participant.userId != viewModel.currentParticipant().userId) {
        viewModel.gameRepository.acceptInvite(participant.memberId)
    } else {
        viewModel.gameRepository.acceptRequest()
    }
}

/*
 * Puts a participant back in the Listener role through the game repository, in the view model's
 * scope, which frees their seat.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.launch

internal suspend fun GameRoomViewModel.vacateSeatBlock(participant: ChatParticipant, viewModel: GameRoomViewModel) {
    // Both branches change the same user, because the else branch runs only when the given
    // participant's id equals the current participant's id.
    if (participant.userId != viewModel.currentParticipant().userId) {
        viewModel.gameRepository.changeMemberRole(participant.userId, RoomMemberRole.Listener)
    } else {
        viewModel.gameRepository.changeMemberRole(viewModel.currentParticipant().userId, RoomMemberRole.Listener)
    }
}

/** Frees the participant's seat (the screen's vacate action), in viewModelScope. */
fun GameRoomViewModel.vacateSeat(participant: ChatParticipant) {
    viewModelScope.launch { vacateSeatBlock(participant, this@vacateSeat) }
}

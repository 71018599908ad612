package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.launch

/**
 * Seats the current participant when they own the game session and are not yet in the seat table.
 */
suspend fun GameRoomFragment.trySeatIfGameOwner() {
    val manager = viewModel.gameUseCase as GameSessionManagerImpl
    val owner = manager.gameSession?.gameOwner
    // Continues only when the owner's user id equals the current participant's.
    if (owner?.userId != viewModel.currentParticipant().userId) return
    val alreadySeated = viewModel.isInPlayerSeatTable()
    if (!alreadySeated) {
        // Seating runs in viewModelScope, so this function returns without waiting for it to
        // finish.
        viewModel.viewModelScope.launch {
            viewModel.seatOnFirstFreeSeat()
        }
    }
}

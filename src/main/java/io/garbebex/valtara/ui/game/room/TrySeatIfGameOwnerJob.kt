package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.launch

suspend fun GameRoomFragment.trySeatIfGameOwner() {
    val manager = viewModel.gameManager as GameSessionManagerImpl
    val owner = manager.gameSession?.gameOwner
    // Only the game owner is auto-seated. Other members return here.
    if (owner?.userId != viewModel.currentMember.userId) return
    val alreadySeated = viewModel.checkGameEligibility()
    if (!alreadySeated) {
        // Launched in viewModelScope, so the seat lookup and join continue even if this fragment
        // goes away.
        viewModel.viewModelScope.launch {
            val firstEmpty = viewModel.fetchFirstEmptySeat()
            viewModel.joinSlot(firstEmpty.toString())
        }
    }
}

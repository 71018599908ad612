package io.garbebex.games.ui.racing.game.betting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun BrivaNoBettingViewModel.subscribeForGameEvents(): Job = viewModelScope.launch {
    racingManager.events.collect { event ->
        if (event is Betting) {
            emit(event)
            // pendingBets is replaced before recalculating, so the bet state follows the latest
            // selection.
            pendingBets = event.pendingBets
            recalculateBet(false)
            emitBetState(null)
        }
    }
}

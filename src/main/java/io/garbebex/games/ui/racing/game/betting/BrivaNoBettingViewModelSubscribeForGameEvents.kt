package io.garbebex.games.ui.racing.game.betting

import androidx.lifecycle.viewModelScope
import app.games.session.RacingSessionState
import app.games.session.SessionEndedState
import app.games.session.SessionIdState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Follows the racing session: the balance left becomes the betting limit, each new session state
 * is shown, and an ended session drops the pending bets.
 */
internal suspend fun BrivaNoBettingViewModel.subscribeForGameEvents(): Job = viewModelScope.launch {
    racingManager.events.collect { event ->
        when (event) {
            is SessionIdState -> {
                bettingLimit = event.id
                emitBetState(null)
            }
            is RacingSessionState -> emitBetState(event.session)
            is SessionEndedState -> {
                pendingBets.clear()
                recalculateBet(false)
                emitBetState(null)
            }
        }
    }
}

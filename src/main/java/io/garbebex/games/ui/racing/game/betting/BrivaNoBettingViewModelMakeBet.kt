/*
 * Places the pending car bets through the racing manager in the view model scope. A failure posts
 * an error message. Success clears the selection, recomputes the bet, re-emits the state and hides
 * the confirmation.
 */
package io.garbebex.games.ui.racing.game.betting

import androidx.lifecycle.viewModelScope
import app.betting.model.BetConfirmation
import app.betting.model.MessageValue
import io.garbebex.games.R
import kotlinx.coroutines.launch

internal fun BrivaNoBettingViewModel.makeBet() {
    viewModelScope.launch {
        // The current bet is split evenly between all selected cars
        val result = racingManager.makeBets(
            (pendingBets as List<String>).associateWithTo(LinkedHashMap()) {
                if (pendingBets.isEmpty()) currentBet else currentBet / pendingBets.size
            }
        )
        val error = result.exceptionOrNull()
        if (error != null) {
            // The generic error string is used when the exception has no message.
            eventBus.value = MessageValue(error.message ?: getString(R.string.common_error))
        }
        if (result.isSuccess) {
            pendingBets = arrayListOf<String>()
            recalculateBet(false)
            emitBetState(null)
            eventBus.value = BetConfirmation(currentBet, false)
        }
    }
}

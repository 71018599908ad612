/*
 * Confirms the current bet only while timeLeft exceeds 1000. It posts a BetConfirmation to
 * eventBus whose flag is true only when the bet is below bettingLimit.
 */
package io.garbebex.games.ui.racing.game.betting

import app.betting.model.BetConfirmation

class ConfirmBetAction(private val viewModel: BrivaNoBettingViewModel) : () -> Unit {
    override fun invoke() {
       if (viewModel.activeSession.timeLeft > 1000 ) {
            // propose bet confirmation
            with(viewModel) {
                val currentBet = viewModel.currentBet
                // A bet equal to bettingLimit gets false.
                val betEvent = if (currentBet < bettingLimit) {
                    BetConfirmation(currentBet, true)
                } else {
                    BetConfirmation(currentBet, false)
                }
                eventBus.value = betEvent
            }
        }
    }
}

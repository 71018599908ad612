/*
 * Toggles an outcome id in pendingBets, stores the result as a new ArrayList, recalculates the bet
 * and then emits the bet state.
 */
package io.garbebex.games.ui.racing.game.betting

class ToggleBetAction(private val viewModel: BrivaNoBettingViewModel): (String) -> Unit {
    override fun invoke(outcomeId: String) {
        // Captured before the toggle, so recalculateBet learns whether the list was empty
        // beforehand.
        val isEmpty = viewModel.pendingBets.isEmpty()
        val bets = viewModel.pendingBets.toMutableList()
        if (bets.contains(outcomeId)) {
            // Removes only the first occurrence of the id.
            bets.remove(outcomeId)
        } else {
            bets.add(outcomeId)
        }
        viewModel.pendingBets = ArrayList(bets)
        viewModel.recalculateBet(isEmpty)
        viewModel.emitBetState(null)
    }
}

/*
 * Raises the bet by exactly one getMaxBet() amount, with no scaling.
 */
package io.garbebex.games.ui.racing.game.betting

internal fun BrivaNoBettingViewModel.betIncEventConfiguration1() {
    raiseBet(getMaxBet())
}

/*
 * Lowers the bet by exactly one getMaxBet() amount, with no scaling.
 */
package io.garbebex.games.ui.racing.game.betting

    internal fun BrivaNoBettingViewModel.betDecEventConfiguration1() {
        reduceBet(getMaxBet())
    }

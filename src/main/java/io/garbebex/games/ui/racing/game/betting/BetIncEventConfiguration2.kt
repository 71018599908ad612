/*
 * Raises the bet by a scaled step, or by getMaxBet() alone when the step would pass bettingLimit;
 * a factor of zero or less changes nothing.
 */
package io.garbebex.games.ui.racing.game.betting

import io.garbebex.featureconfig.entity.GarbebexFeature

internal fun BrivaNoBettingViewModel.betIncEventConfiguration2() {
    val betScaleFactor = getActiveSession()
        .configuration
        .betHoldScaleFactor
        .takeIf { it > 0 }
        ?: gameRepository.getLongValue(GarbebexFeature.ROOM_GARBEBEX_RACE_BET_SCALE_FACTOR)
            .toInt()

    if (betScaleFactor > 0) {
        val maxBetToIncrement = betScaleFactor * getMaxBet()
        // Factor 5, max 10, limit 100: bet 60 rises by 10 because 60+50 passes 100, and bet 40
        // rises by 50.
        raiseBet(if (bettingLimit < currentBet + maxBetToIncrement) getMaxBet() else maxBetToIncrement)
    }
}

/*
 * Lowers the bet by a scaled step, using the session's positive hold factor or else the feature
 * value; a factor of zero or less changes nothing.
 */
package io.garbebex.games.ui.racing.game.betting

import io.garbebex.featureconfig.entity.GarbebexFeature

    internal fun BrivaNoBettingViewModel.betDecEventConfiguration2() {
        val betScaleFactor = getActiveSession()
            .configuration
            .betHoldScaleFactor
            .takeIf { it > 0 }
            ?: gameRepository.getLongValue(GarbebexFeature.ROOM_GARBEBEX_RACE_BET_SCALE_FACTOR)
                .toInt()

        if (betScaleFactor > 0) {
            val maxBetToDecrement = betScaleFactor * getMaxBet()
            // Factor 5 and max 10 give step 50: bet 30 falls by 10, bet 80 by 50.
            reduceBet(if (currentBet < maxBetToDecrement) getMaxBet() else maxBetToDecrement)
        }
    }

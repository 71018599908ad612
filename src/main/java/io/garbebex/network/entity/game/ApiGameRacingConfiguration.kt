package io.garbebex.network.entity.game

import Hb.b

/**
 * Both durations and bets are nullable, so either section may be missing.
 */
data class ApiGameRacingConfiguration(
    @b("durations")
    val durations: ApiGameRacingConfigDurations?,
    @b("bets")
    val bets: ApiGameRacingConfigBets?
)

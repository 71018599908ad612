package io.garbebex.network.entity.game

import Hb.b

/**
 * All four durations are nullable Ints, and nothing here fixes their unit.
 */
data class ApiGameRacingConfigDurations(
    @b("BET")
    val bet: Int?,
    @b("RESULT")
    val result: Int?,
    @b("GAME_IN_PROGRESS")
    val gameInProgress: Int?,
    @b("START_IN_PROGRESS")
    val startInProgress: Int?
)

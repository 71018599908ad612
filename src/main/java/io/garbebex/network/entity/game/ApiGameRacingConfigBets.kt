package io.garbebex.network.entity.game

import Hb.b

/**
 * All five limits are nullable Ints, and nothing here checks their ranges.
 */
data class ApiGameRacingConfigBets(
    @b("max")
    val max: Int?,
    @b("min")
    val min: Int?,
    @b("step")
    val step: Int?,
    @b("holdStep")
    val holdStep: Int?,
    @b("holdScaleFactor")
    val holdScaleFactor: Int?
)

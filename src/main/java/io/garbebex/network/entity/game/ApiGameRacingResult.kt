package io.garbebex.network.entity.game

import Hb.b

/**
 * Both fields are nullable, so callers must handle a missing winner or renderData.
 */
data class ApiGameRacingResult(
    @b("winner")
    val winner: ApiCarBet?,
    @b("renderData")
    val renderData: List<ApiGameCarRenderData>?
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * carBetId and betAmount are both nullable, so check them before use.
 */
data class ApiGameRacingBet(
    @b("carBetId")
    val carBetId: String?,
    @b("betAmount")
    val betAmount: Float?
)

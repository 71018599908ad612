package io.garbebex.network.entity.game

import Hb.b

/**
 * Shares sessionId, sessionTime and result with ApiRacingHistory but differs in the last two
 * fields.
 */
data class ApiRacingMyHistory(
    @b("sessionId")
    val sessionId: String?,
    @b("sessionTime")
    val sessionTime: String?,
    @b("result")
    val result: ApiCar?,
    @b("mySpend")
    val mySpend: Int?,
    @b("myPrizes")
    val myPrizes: Int?
)

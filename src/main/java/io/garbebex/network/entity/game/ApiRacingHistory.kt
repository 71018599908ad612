package io.garbebex.network.entity.game

import Hb.b

/**
 * sessionTime stays a raw String, and result is nullable, so callers must handle a missing result.
 */
data class ApiRacingHistory(
    @b("sessionId")
    val sessionId: String?,
    @b("sessionTime")
    val sessionTime: String?,
    @b("result")
    val result: ApiCar?,
    @b("winnersCount")
    val winnersCount: Int?,
    @b("prizes")
    val prizes: Int?
)

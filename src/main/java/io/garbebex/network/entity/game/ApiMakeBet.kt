package io.garbebex.network.entity.game

import Hb.b

/**
 * Both fields are non-null, and their names differ from the annotation strings carBetId and
 * amount.
 */
data class ApiMakeBet(
    @b("carBetId")
    val betId: String,
    @b("amount")
    val value: Int
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * The only field, balance, is a nullable Int, so callers must handle null.
 */
data class ApiMakeBetResponse(
    @b("balance")
    val balance: Int?
)

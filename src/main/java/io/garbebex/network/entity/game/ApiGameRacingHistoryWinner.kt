package io.garbebex.network.entity.game

import Hb.b

/**
 * Not a data class, so equals compares identity; every val starts null with no constructor
 * parameter.
 */
class ApiGameRacingHistoryWinner {
    @b("country")
    val country: String? = null

    @b("prize")
    val prize: Int? = null

    @b("rank")
    val rank: Int? = null

    @b("totalSpend")
    val totalSpend: Int? = null

    @b("userId")
    val userId: String? = null

    @b("userImage")
    val userImage: String? = null

    @b("userName")
    val userName: String? = null

    @b("winnerBetSpend")
    val winnerBetSpend: Int? = null
}

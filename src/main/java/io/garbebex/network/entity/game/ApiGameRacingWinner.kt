package io.garbebex.network.entity.game

import Hb.b

/**
 * Plain class, so equals compares identity. rewardAmount is Float, unlike the Int prize fields.
 */
class ApiGameRacingWinner {
    @b("rewardAmount")
    val rewardAmount: Float? = null

    @b("userId")
    val userId: String? = null
}

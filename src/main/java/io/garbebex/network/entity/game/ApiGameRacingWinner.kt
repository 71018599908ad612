/*
 * One entry of a session's rewardData: a user id and its Float reward amount.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

class ApiGameRacingWinner {
    @SerializedName("rewardAmount")
    val rewardAmount: Float? = null

    @SerializedName("userId")
    val userId: String? = null
}

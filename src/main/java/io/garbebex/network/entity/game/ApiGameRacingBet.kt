/*
 * Gson model of a single bet: a carBetId string and a float betAmount.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingBet(
    @SerializedName("carBetId")
    val carBetId: String?,
    @SerializedName("betAmount")
    val betAmount: Float?
)

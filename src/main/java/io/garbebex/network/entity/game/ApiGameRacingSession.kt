/*
 * Models one racing session as Gson reads it: state and time left, the road as fragments, the bets
 * on each car and the user's own bets, bet totals, member count, the result, the configuration and
 * the per-user reward data. Every field is nullable, so callers must handle any key the server
 * leaves out.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingSession(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("gameName") val gameName: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("timeLeft") val timeLeft: Int?,
    @SerializedName("road") val road: List<ApiRoadFragment>?,
    @SerializedName("carBets") val carBets: List<ApiCarBet>?,
    @SerializedName("myBets") val myBets: List<ApiGameRacingBet>?,
    @SerializedName("totalBetsAmount") val totalBetsAmount: Float?,
    @SerializedName("totalBetsCount") val totalBetsCount: Int?,
    @SerializedName("result") val result: ApiGameRacingResult?,
    @SerializedName("configuration") val configuration: ApiGameRacingConfiguration?,
    @SerializedName("membersCount") val membersCount: Int?,
    @SerializedName("rewardData") val rewardData: List<ApiGameRacingWinner>?
)

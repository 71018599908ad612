/*
 * Gson model of racing history details: an ApiGameRacingSession, a leaderboard list, and myWinner
 * of the same ApiGameRacingHistoryWinner type, plus integer winnersCount and tips.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingHistoryDetails(
    @SerializedName("session")
    val session: ApiGameRacingSession?,
    @SerializedName("leaderboard")
    val leaderboard: List<ApiGameRacingHistoryWinner>?,
    @SerializedName("myWinner")
    val myWinner: ApiGameRacingHistoryWinner?,
    @SerializedName("winnersCount")
    val winnersCount: Int?,
    @SerializedName("tips")
    val tips: Int?
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * Every parameter is nullable, so any field may be absent. totalBetsAmount is Float, while
 * totalBetsCount and membersCount are Int.
 */
data class ApiGameRacingSession(
    @b("sessionId") val sessionId: String?,
    @b("gameName") val gameName: String?,
    @b("state") val state: String?,
    @b("timeLeft") val timeLeft: Int?,
    @b("road") val road: List<ApiRoadFragment>?,
    @b("carBets") val carBets: List<ApiCarBet>?,
    @b("myBets") val myBets: List<ApiGameRacingBet>?,
    @b("totalBetsAmount") val totalBetsAmount: Float?,
    @b("totalBetsCount") val totalBetsCount: Int?,
    @b("result") val result: ApiGameRacingResult?,
    @b("configuration") val configuration: ApiGameRacingConfiguration?,
    @b("membersCount") val membersCount: Int?,
    @b("rewardData") val rewardData: List<ApiGameRacingWinner>?
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * winnersCount is its own field and is not derived from the leaderboard size.
 */
data class ApiGameRacingHistoryDetails(
    @b("session")
    val session: ApiGameRacingSession?,
    @b("leaderboard")
    val leaderboard: List<ApiGameRacingHistoryWinner>?,
    @b("myWinner")
    val myWinner: ApiGameRacingHistoryWinner?,
    @b("winnersCount")
    val winnersCount: Int?,
    @b("tips")
    val tips: Int?
)

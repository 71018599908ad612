/*
 * Converts the details of one finished race. The session goes through GameRacingSessionMapper, and
 * both the leaderboard rows and the user's own row go through GameRacingWinnerHistoryMapper.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.network.entity.game.ApiGameRacingHistoryDetails
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingHistoryDetailsMapper(
    private val sessionMapper: GameRacingSessionMapper,
    private val winnerMapper: GameRacingWinnerHistoryMapper
): Converter<ApiGameRacingHistoryDetails, GameRacingDetailsHistory> {

    override fun map(from: ApiGameRacingHistoryDetails): GameRacingDetailsHistory {
        // Only session and winnersCount are required. A missing leaderboard becomes an empty list,
        // a missing myWinner stays null and missing tips become 0.
        return GameRacingDetailsHistory(
            session = from.session?.let { sessionMapper.map(it)}
                ?: throw InvalidResponseBodyException("session is missing"),
            leaderboard = from.leaderboard
                ?.map(winnerMapper::map)
                ?: emptyList(),
            myWinner = from.myWinner?.let { winnerMapper.map(it) },
            winnersCount = from.winnersCount
                ?: throw InvalidResponseBodyException("winnersCount is missing"),
            tips = from.tips ?: 0
        )
    }
}

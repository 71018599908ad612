/*
 * Converts one race history entry. TimestampFormatter turns the session time into display text,
 * and CarMapper turns the winning car into a Car.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.network.entity.game.ApiRacingHistory
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingHistoryMapper(
    private val carMapper: CarMapper,
    private val timestampFormatter: TimestampFormatter
): Converter<ApiRacingHistory, GameRacingHistory> {

    override fun map(from: ApiRacingHistory): GameRacingHistory {
        // A null sessionTime throws the missing error. A malformed one makes
        // SimpleDateFormat.parse throw ParseException, which passes through here uncaught rather
        // than becoming InvalidResponseBodyException.
        return GameRacingHistory(
            sessionId = from.sessionId
                ?: throw InvalidResponseBodyException("sessionId is missing"),
            sessionTime = from.sessionTime
                ?.let(timestampFormatter::map)
                ?: throw InvalidResponseBodyException("sessionTime is missing"),
            result = from.result
                ?.let(carMapper::map)
                ?: throw InvalidResponseBodyException("result is missing"),
            winnersCount = from.winnersCount
                ?: throw InvalidResponseBodyException("winnersCount is missing"),
            prizes = from.prizes
                ?: throw InvalidResponseBodyException("prizes is missing"),
        )
    }
}

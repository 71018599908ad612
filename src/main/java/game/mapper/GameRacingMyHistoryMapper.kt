/*
 * Converts an API racing-history record into the domain GameRacingMyHistory. The session time goes
 * through the injected TimestampFormatter, the result goes through CarMapper, and prizes and spend
 * are copied unchanged. Any null field aborts the conversion with InvalidResponseBodyException, so
 * a partial record never becomes an entity.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.network.entity.game.ApiRacingMyHistory
import io.garbebex.network.exception.InvalidResponseBodyException

/**
 * Both collaborators are used only inside map, and the mapper holds no other state.
 */
class GameRacingMyHistoryMapper constructor(
    private val carMapper: CarMapper,
    private val sessionTimeFormatter: TimestampFormatter
) : Converter<ApiRacingMyHistory, GameRacingMyHistory> {

    /**
     * Every field is required; the exception messages name the API fields.
     */
    override fun map(fromObj: ApiRacingMyHistory) = GameRacingMyHistory(
        sessionId = fromObj.sessionId
            ?: throw InvalidResponseBodyException("sessionId is missing"),
        sessionTime = fromObj.sessionTime
            ?.let { sessionTimeFormatter.map(it) }
            ?: throw InvalidResponseBodyException("sessionTime is missing"),
        result = fromObj.result?.let(carMapper::map)
            ?: throw InvalidResponseBodyException("result is missing"),
        myPrizes = fromObj.myPrizes
            ?: throw InvalidResponseBodyException("myPrizes is missing"),
        mySpend = fromObj.mySpend
            ?: throw InvalidResponseBodyException("mySpend is missing")
    )
}

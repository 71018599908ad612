package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.network.entity.game.ApiRacingMyHistory
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingMyHistoryMapper constructor(
    private val carMapper: CarMapper,
    private val sessionTimeFormatter: TimestampFormatter
) : Converter<ApiRacingMyHistory, GameRacingMyHistory> {

    /**
     * Every field is required. The exception messages name the API fields (myPrizes, mySpend), not
     * the domain names (amountRewarded, totalSpend).
     */
    override fun map(fromObj: ApiRacingMyHistory) = GameRacingMyHistory(
        sessionId = fromObj.sessionId
            ?: throw InvalidResponseBodyException("sessionId is missing"),
        time = fromObj.sessionTime
            ?.let { sessionTimeFormatter.format2(it) }
            ?: throw InvalidResponseBodyException("sessionTime is missing"),
        carPosition = fromObj.result?.let(carMapper::map)
            ?: throw InvalidResponseBodyException("result is missing"),
        amountRewarded = fromObj.myPrizes
            ?: throw InvalidResponseBodyException("myPrizes is missing"),
        totalSpend = fromObj.mySpend
            ?: throw InvalidResponseBodyException("mySpend is missing")
    )
}

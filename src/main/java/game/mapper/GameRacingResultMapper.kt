/*
 * Builds the domain race result from the API payload. The winner goes through CarBetMapper, and
 * each render-data entry goes through GameCarRenderDataMapper into a new ArrayList in the same
 * order.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingResult
import io.garbebex.network.entity.game.ApiGameRacingResult
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingResultMapper constructor(
    private val renderDataMapper: GameCarRenderDataMapper,
    private val carBetMapper: CarBetMapper
) : Converter<ApiGameRacingResult, GameRacingResult> {

    override fun map(fromObj: ApiGameRacingResult): GameRacingResult {
        // A null winner or a null renderData list throws InvalidResponseBodyException, while an
        // empty list is accepted and gives an empty renderData.
        return GameRacingResult(
            winner = fromObj.winner?.let(carBetMapper::map)
                ?: throw InvalidResponseBodyException("winner is missing"),
            renderData = fromObj.renderData
                ?.mapTo(ArrayList(), renderDataMapper::map)
                ?: throw InvalidResponseBodyException("renderData is missing")
        )
    }
}

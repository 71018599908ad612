/*
 * Converts one car's render data, pairing the car id with its timeline segments, each mapped
 * through GameCarTimelineMapper.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameCarRenderData
import io.garbebex.network.entity.game.ApiGameCarRenderData
import io.garbebex.network.exception.InvalidResponseBodyException

class GameCarRenderDataMapper(
    private val carTimelineMapper: GameCarTimelineMapper
): Converter<ApiGameCarRenderData, GameCarRenderData> {

    override fun map(from: ApiGameCarRenderData): GameCarRenderData {
        // An empty timeline is accepted and a null one throws. A segment that fails aborts the
        // whole mapping.
        return GameCarRenderData(
            carId = from.carId ?: throw InvalidResponseBodyException("carId is missing"),
            timeline = from.timeline
                ?.mapTo(ArrayList(), carTimelineMapper::map)
                ?: throw InvalidResponseBodyException("timeline is missing")
        )
    }
}

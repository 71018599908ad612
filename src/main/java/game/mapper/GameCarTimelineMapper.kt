/*
 * Converts one timeline segment: the road type string is parsed through RoadTypeMapper, and length
 * and duration are required.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameCarTimeline
import io.garbebex.network.entity.game.ApiGameCarTimeline
import io.garbebex.network.exception.InvalidResponseBodyException

class GameCarTimelineMapper : Converter<ApiGameCarTimeline, GameCarTimeline> {

    override fun map(from: ApiGameCarTimeline): GameCarTimeline {
        // The missing-road-type error fires when the raw string is null. How unknown strings are
        // handled is up to parseRoadType.
        return GameCarTimeline(
            roadType = from.roadType?.let { RoadTypeMapper.parseRoadType(it) }
                ?: throw InvalidResponseBodyException("roadType is missing"),
            length = from.length
                ?: throw InvalidResponseBodyException("length is missing"),
            duration = from.duration
                ?: throw InvalidResponseBodyException("duration is missing")
        )
    }
}

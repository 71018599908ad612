/*
 * Turns the API's list of road fragments into a Road and keeps the fragments in their original
 * order.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.Road
import io.garbebex.games.domain.entity.RoadFragment
import io.garbebex.network.entity.game.ApiRoadFragment
import io.garbebex.network.exception.InvalidResponseBodyException

class RoadMapper : Converter<List<ApiRoadFragment>, Road> {

    override fun map(fromObj: List<ApiRoadFragment>): Road {
        // Each fragment needs a road type, parsed leniently by RoadTypeMapper, and a length.
        // Either value being null aborts the whole road with InvalidResponseBodyException, while
        // an empty list gives a Road with no fragments.
        return Road(fragments = fromObj.mapTo(ArrayList()) { roadFragment ->
            RoadFragment(
                roadType = roadFragment.roadType
                    ?.let(RoadTypeMapper::parseRoadType)
                    ?: throw InvalidResponseBodyException("roadType is missing"),
                length = roadFragment.length
                    ?: throw InvalidResponseBodyException("length is missing"),
            )
        })
    }
}

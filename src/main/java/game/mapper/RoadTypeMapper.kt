/*
 * Parses a road type name against the RoadType constants, ignoring case, and falls back to
 * UNKNOWN. map only forwards to the companion function, which callers can also pass as a reference
 * without an instance.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.RoadType

class RoadTypeMapper : Converter<String, RoadType> {

    companion object {

        fun parseRoadType(name: String): RoadType {
            return RoadType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: RoadType.UNKNOWN
        }
    }

    override fun map(fromObj: String): RoadType {
        return parseRoadType(fromObj)
    }
}

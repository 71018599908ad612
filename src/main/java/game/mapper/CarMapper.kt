/*
 * Converts a network car into the domain Car. Any absent field throws
 * InvalidResponseBodyException, and capability keys become road types through RoadTypeMapper.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.Car
import io.garbebex.network.entity.game.ApiCar
import io.garbebex.network.exception.InvalidResponseBodyException

/**
 * CarBetMapper and GameRacingHistoryMapper use this class for their nested cars. A new required
 * field here therefore also makes their responses fail when that field is absent.
 */
class CarMapper : Converter<ApiCar, Car> {

    /**
     * Fields are checked top to bottom. The LinkedHashMap keeps capability entries in the order
     * the response map yields them, and each value is kept unchanged.
     */
    override fun map(from: ApiCar): Car {
        // Capability keys are parsed into road types and the values kept; if two raw keys parse to
        // the same road type, mapKeysTo keeps the later value.
        return Car(
            id = from.id ?: throw InvalidResponseBodyException("id is missing"),
            name = from.name ?: throw InvalidResponseBodyException("name is missing"),
            iconFront = from.iconFront ?: throw InvalidResponseBodyException("iconFront is missing"),
            iconFrontThumb = from.iconFrontThumb
                ?: throw InvalidResponseBodyException("iconFrontThumb is missing"),
            iconTop = from.iconTop
                ?: throw InvalidResponseBodyException("iconTop is missing"),
            iconSide = from.iconSide
                ?: throw InvalidResponseBodyException("iconSide is missing"),
            standartOdds = from.standartOdds
                ?: throw InvalidResponseBodyException("standartOdds is missing"),
            standartWinRate = from.standartWinRate
                ?: throw InvalidResponseBodyException("standartWinRate is missing"),
            capabilities = (from.capabilities
                ?: throw InvalidResponseBodyException("capabilities is missing"))
                    .mapKeysTo(LinkedHashMap()) { RoadTypeMapper.parseRoadType(it.key) }

        )
    }

}

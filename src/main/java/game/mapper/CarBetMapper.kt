/*
 * Converts a network car bet into the domain CarBet. Every field is required, and the nested car
 * is mapped through CarMapper.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.network.entity.game.ApiCarBet
import io.garbebex.network.exception.InvalidResponseBodyException

class CarBetMapper(
    private val carMapper: CarMapper
) : Converter<ApiCarBet, CarBet> {

    override fun map(from: ApiCarBet): CarBet {
        // Named arguments run in the order written. The first missing field, or any failure inside
        // CarMapper, throws InvalidResponseBodyException before later fields are checked.
        return CarBet(
            id = from.id ?: throw InvalidResponseBodyException("id is missing"),
            car = from.car?.let { carMapper.map(it)}
                ?: throw InvalidResponseBodyException("car is missing"),
            dynamicWinRate = from.dynamicWinRate
                ?: throw InvalidResponseBodyException("dynamicWinRate is missing"),
            dynamicOdds = from.dynamicOdds
                ?: throw InvalidResponseBodyException("dynamicOdds is missing"),
            totalBetAmount = from.totalBetAmount
                ?: throw InvalidResponseBodyException("totalBetAmount is missing"),
        )
    }
}

/*
 * Converts a placed racing bet from the network into GameRacingBet. It throws
 * InvalidResponseBodyException when the car bet id or the amount is null.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingBet
import io.garbebex.network.entity.game.ApiGameRacingBet
import io.garbebex.network.exception.InvalidResponseBodyException

/**
 * This is a stateless object, so callers use it directly without building an instance.
 */
object GameRacingBetMapper : Converter<ApiGameRacingBet, GameRacingBet> {

    override fun map(from: ApiGameRacingBet): GameRacingBet {
        // The error message calls carBetId carId; both fields are required.
        return GameRacingBet(
            carBetId = from.carBetId ?: throw InvalidResponseBodyException("carId is missing"),
            betAmount = from.betAmount ?: throw InvalidResponseBodyException("betAmount is missing")
        )
    }
}

/*
 * Converts an API winner into GameRacingWinner and requires both userId and rewardAmount.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingWinner
import io.garbebex.network.entity.game.ApiGameRacingWinner
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingWinnerMapper : Converter<ApiGameRacingWinner, GameRacingWinner> {

    /**
     * mapWinner is in the companion so callers can pass GameRacingWinnerMapper::mapWinner without
     * an instance, as GameRacingSessionAttributesMapper does. map delegates to it, so both paths
     * fail the same way on a null field.
     */
    companion object {

        fun mapWinner(fromObj: ApiGameRacingWinner): GameRacingWinner {
            return GameRacingWinner(
                userId = fromObj.userId
                    ?: throw InvalidResponseBodyException("userId is missing"),
                rewardAmount = fromObj.rewardAmount
                    ?: throw InvalidResponseBodyException("rewardAmount is missing")
            )
        }
    }

    override fun map(fromObj: ApiGameRacingWinner): GameRacingWinner {
        return mapWinner(fromObj)
    }
}

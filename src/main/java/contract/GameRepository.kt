package contract

import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameReward
import io.garbebex.network.response.Either

/**
 * What the app asks of its game repository; the data layer implements it.
 */
interface GameRepository {
    suspend fun getBets(): Either<List<GameBet>?>

    suspend fun getGameReward(planId: Int, type: String): Either<GameReward?>
}

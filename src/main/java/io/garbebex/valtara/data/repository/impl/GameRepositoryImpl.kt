/*
 * Fetches a room game's bet plans and rewards from the diamonds network service, maps each
 * successful payload into domain entities and wraps the outcome in an Either. The two methods are
 * independent and keep no state. A failed result's value is wrapped into a new Either. Only
 * InvalidResponseBodyException is turned into a failure, so any other exception escapes to the
 * caller.
 */
package io.garbebex.valtara.data.repository.impl

import contract.GameRepository
import app.valtara.mapper.GameBetMapper
import app.valtara.mapper.GameRewardMapper
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameReward
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.diamonds.DiamondsNetworkService

class GameRepositoryImpl(
    private val diamondsService: DiamondsNetworkService,
    private val gamePlanMapper: GameBetMapper,
    private val gameRewardMapper: GameRewardMapper
) : GameRepository {
    override suspend fun getBets(): Either<List<GameBet>?> {
        return try {
            val result = diamondsService.getRoomGamePlans()
            if (result.isSuccess) {
                // Each bet plan is mapped in order, so an empty list from the service yields an
                // empty list of bets.
                Either(result.getOrThrow().map { gamePlanMapper.toGameBet(it) })
            } else {
                return Either(result.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    override suspend fun getGameReward(planId: Int, type: String): Either<GameReward?> {
        return try {
            val result = diamondsService.getRoomGameReward(planId, type)
            if (result.isSuccess) {
                // The payload goes to the mapper through getOrNull() without !!, so a null reward
                // is not rejected here and is handled by the mapper.
                val response = gameRewardMapper.toGameReward(result.getOrNull())
                Either(response)
            } else {
                return Either(result.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }
}

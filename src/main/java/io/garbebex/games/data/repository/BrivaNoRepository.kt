/*
 * Fetches racing game data from GameRacingNetworkService, converts the network entities into
 * domain entities with the injected mappers, and wraps every outcome in Either. Each method
 * follows the same path. It calls the service and maps the payload when isSuccess holds. Otherwise
 * it builds a new Either from the response's value. Any exception thrown along the way becomes
 * Either.failure. The class holds no state beyond its constructor dependencies, so its methods can
 * be called in any order.
 */
package io.garbebex.games.data.repository

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.network.entity.game.ApiCar
import io.garbebex.network.entity.game.ApiRacingHistory
import io.garbebex.network.entity.game.ApiRacingMyHistory
import io.garbebex.network.response.Either
import io.garbebex.network.service.games.racing.GameRacingNetworkService
import game.mapper.CarMapper
import game.mapper.GameRacingHistoryDetailsMapper
import game.mapper.GameRacingHistoryMapper
import game.mapper.GameRacingMyHistoryMapper

class BrivaNoRepository(
    private val racingService: GameRacingNetworkService,
    private val carMapper: CarMapper,
    private val historyMapper: GameRacingHistoryMapper,
    private val myHistoryMapper: GameRacingMyHistoryMapper,
    private val detailsMapper: GameRacingHistoryDetailsMapper
) {

    suspend fun getCars(): Either<List<Car>> {
        return try {
            val cars = racingService.getCars()
            if (cars.isSuccess) {
                // Each element is cast to ApiCar before mapping. An element of another type throws
                // ClassCastException, which the catch below turns into a failure instead of
                // letting it reach the caller.
                Either.success(cars.getOrThrow().map { carMapper.map(it as ApiCar) })
            } else {
                // Pass the failure value on unchanged
                Either(cars.value)
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getHistory(page: Int, pageSize: Int): Either<List<GameRacingHistory>> {
        return try {
            val history = racingService.getHistory(page, pageSize)
            if (history.isSuccess) {
                // Uses the same per-element cast and mapping as getCars, so a page of N entries
                // yields N GameRacingHistory items in the same order.
                Either.success(history.getOrThrow().map { historyMapper.map(it as ApiRacingHistory) })
            } else {
                Either(history.value)
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getMyHistory(page: Int, pageSize: Int): Either<List<GameRacingMyHistory>> {
        return try {
            val history = racingService.getMyHistory(page, pageSize)
            if (history.isSuccess) {
                Either.success(history.getOrThrow().map { myHistoryMapper.map(it as ApiRacingMyHistory) })
            } else {
                Either(history.value)
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getMyHistoryDetails(page: Int, pageSize: Int, sessionId: String): Either<GameRacingDetailsHistory> {
        return try {
            val history = racingService.getHistoryDetails(page, pageSize, sessionId)
            if (history.isSuccess) {
                // Unlike the list methods, the whole payload maps to a single
                // GameRacingDetailsHistory with no cast. sessionId is passed to the service
                // together with the paging values.
                Either.success(detailsMapper.map(history.getOrThrow()))
            } else {
                Either(history.value)
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }
}

package app.di21

import android.content.Context
import app.analytics.AnalyticsTracker
import environment.EnvironmentResolver
import game.mapper.CarBetMapper
import game.mapper.CarMapper
import game.mapper.GameCarRenderDataMapper
import game.mapper.GameCarTimelineMapper
import game.mapper.GameMapper
import game.mapper.GameNameMapper
import game.mapper.GameRacingBetMapper
import game.mapper.GameRacingConfigurationMapper
import game.mapper.GameRacingHistoryMapper
import game.mapper.GameRacingResultMapper
import game.mapper.GameRacingSessionAttributesMapper
import game.mapper.GameRacingSessionMapper
import game.mapper.GameRacingWinnerHistoryMapper
import game.mapper.GameRacingWinnerMapper
import game.mapper.GameStateMapper
import game.mapper.RoadMapper
import game.mapper.RoadTypeMapper
import game.mapper.TimestampFormatter
import gamecenter.GameCenterConfig
import imagestorage.ImageStorage
import io.common.utils.network.NetworkMonitor
import io.garbebex.games.core.GameCenter
import io.garbebex.games.core.GameSocketManager
import networkclient.NetworkClientFactory
import networkclient.NetworkServiceFactory
import networkconfig.NetworkConfig
import networkinterceptors.ErrorInterceptor
import networkinterceptors.RequestInterceptor
import networkinterceptors.ResponseInterceptor
import networkstate.NetworkStateTracker
import org.koin.core.scope.Scope

/**
 * Koin definitions of the network helpers and the racing-game mappers of the profile module.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ServiceDefinitions(
    val id: Int,
    val flag: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // ImageStorage is not in the tree yet; built through its plain constructor.
        0 -> ImageStorage()
        // NetworkStateTracker is not in the tree yet; built through its plain constructor.
        1 -> NetworkStateTracker()
        // NetworkConfig is not in the tree yet; built through its plain constructor.
        2 -> NetworkConfig()
        3 -> NetworkMonitor((p1 as Scope).get(Context::class, null, null))
        // NetworkClientFactory is not in the tree yet; built through its plain constructor.
        4 -> NetworkClientFactory()
        // RequestInterceptor is not in the tree yet; built through its plain constructor.
        5 -> RequestInterceptor()
        // NetworkServiceFactory is not in the tree yet; built through its plain constructor.
        6 -> NetworkServiceFactory()
        // ResponseInterceptor is not in the tree yet; built through its plain constructor.
        7 -> ResponseInterceptor()
        // ErrorInterceptor is not in the tree yet; built through its plain constructor.
        8 -> ErrorInterceptor()
        12 -> RoadMapper()
        13 -> RoadTypeMapper()
        14 -> CarMapper()
        15 -> {
            val scope = p1 as Scope
            GameRacingWinnerHistoryMapper(
                scope.get<EnvironmentResolver>(),
            )
        }
        16 -> GameRacingBetMapper
        17 -> GameRacingConfigurationMapper
        // The timeline mapper GameCarRenderDataMapper (19) takes from the scope.
        18 -> GameCarTimelineMapper()
        19 -> {
            val scope = p1 as Scope
            GameCarRenderDataMapper(
                scope.get<GameCarTimelineMapper>(),
            )
        }
        20 -> GameStateMapper()
        21 -> GameRacingWinnerMapper()
        22 -> GameMapper()
        23 -> {
            val scope = p1 as Scope
            GameCenter(
                scope.get<AnalyticsTracker>(),
                scope.get<GameCenterConfig>(),
                scope.get<GameSocketManager>(),
            )
        }
        24 -> {
            val scope = p1 as Scope
            GameRacingSessionMapper(
                scope.get<GameStateMapper>(),
                scope.get<RoadMapper>(),
                scope.get<CarBetMapper>(),
                scope.get<GameRacingBetMapper>(),
                scope.get<GameRacingResultMapper>(),
                scope.get<GameRacingConfigurationMapper>(),
                scope.get<GameNameMapper>(),
                scope.get<GameRacingWinnerMapper>(),
            )
        }
        25 -> GameNameMapper
        26 -> {
            val scope = p1 as Scope
            GameRacingSessionAttributesMapper(
                scope.get<GameStateMapper>(),
                scope.get<RoadMapper>(),
                scope.get<CarBetMapper>(),
                scope.get<GameRacingBetMapper>(),
                scope.get<GameRacingResultMapper>(),
                scope.get<GameRacingConfigurationMapper>(),
                scope.get<GameNameMapper>(),
                scope.get<GameRacingWinnerMapper>(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            GameRacingResultMapper(
                scope.get<GameCarRenderDataMapper>(),
                scope.get<CarBetMapper>(),
            )
        }
        28 -> {
            val scope = p1 as Scope
            CarBetMapper(
                scope.get<CarMapper>(),
            )
        }
        else -> {
            val scope = p1 as Scope
            GameRacingHistoryMapper(
                scope.get<CarMapper>(),
                scope.get<TimestampFormatter>(),
            )
        }
    }
}

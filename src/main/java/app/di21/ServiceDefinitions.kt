/*
 * Supplies factory lambdas in Koin's definition shape, (Scope, ParametersHolder) -> T, each
 * building one permission, account, session, network or game-mapper object. Most of them pull
 * their dependencies from the scope with get, so a definition works only when every type it asks
 * for is registered in the same graph. The mapper definitions form a chain: CarMapper feeds
 * CarBetMapper, the render-data mapper feeds the timeline mapper, and both feed the result and
 * session mappers. The permission, camera and activity-result definitions instead read a registry
 * or result caller from the caller's parameters, so they must be resolved with that value passed
 * in. Several import aliases rename types, so a name used here can differ from the class declared
 * in game.mapper.
 */
package app.di21

import account.AccountRepository
import android.app.Application
import android.content.Context
import androidx.activity.result.ActivityResultRegistry as a_2
import app.permission.CameraLauncher
import app.permission.PermissionLifecycleObserver
import app.permission.PermissionRequester
import environment.EnvironmentResolver
import game.mapper.CarBetMapper
import game.mapper.CarMapper
import game.mapper.GameCarTimelineMapper as GameCarRenderDataMapper
import game.mapper.GameCarRenderDataMapper as GameCarTimelineMapper
import game.mapper.GameMapper
import game.mapper.GameNameMapper
import game.mapper.GameRacingBetMapper
import game.mapper.GameRacingConfigurationMapper
import game.mapper.GameRacingHistoryDetailsMapper
import game.mapper.GameRacingHistoryMapper
import game.mapper.GameRacingMyHistoryMapper
import game.mapper.GameRacingResultMapper
import game.mapper.GameRacingSessionMapper
import game.mapper.GameRacingWinnerHistoryMapper
import game.mapper.GameRacingWinnerMapper
import game.mapper.GameStateMapper
import game.mapper.RoadMapper
import game.mapper.RoadTypeMapper
import game.mapper.TimestampFormatter
import game.mapper.GameRacingSessionAttributesMapper as UserMapper
import gamesapi.GamesApi
import gamesclient.GamesClient
import io.garbebex.games.data.repository.BrivaNoRepository
import io.garbebex.network.service.games.racing.GameRacingNetworkService
import io.common.utils.network.ConnectionListenerImp
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pip.ActivityResultHelper
import pip.PictureInPictureChecker
import androidx.activity.result.ActivityResultCaller as ResultRegistryOwner
import sessions.SessionHolder

/**
 * Wraps the GamesClient resolved from the scope and ignores any parameters.
 */
internal val GamesApiProvider: Function2<Scope, ParametersHolder, GamesApi> = { it, args ->
    GamesApi(
        it.get<GamesClient>()
    )
}

/**
 * The destructured value is the first parameter the caller passes, typed as ActivityResultRegistry
 * through the a_2 alias. The scope is not consulted for it, so callers must supply it with
 * parametersOf.
 */
internal val PermissionLifecycleObserverServiceDefinition: Function2<Scope, ParametersHolder, PermissionLifecycleObserver> =
    { it, (requestDefinition: a_2) ->
        val permissionLifecycleObserver = PermissionLifecycleObserver(requestDefinition)
        permissionLifecycleObserver
    }

/**
 * Needs an Application to be resolvable from the scope, not only a Context.
 */
internal val MQTtProvider: Function2<Scope, ParametersHolder, ConnectionListenerImp> =
    { it, args ->
        val application = it.get<Application>()
        ConnectionListenerImp(application)
    }

/**
 * Mixes two sources: the context comes from androidContext() set at Koin startup, and the registry
 * comes from the caller's parameters, so both must be present.
 */
internal val CameraLauncherServiceDefinition: Function2<Scope, ParametersHolder, CameraLauncher> =
    { it, (requestDefinition: a_2) ->
        val context = it.androidContext()
        val cameraLauncher = CameraLauncher(
            registryReference = requestDefinition,
            context = context
        )
        cameraLauncher
    }
/**
 * The repository is built from whatever Context the scope resolves.
 */
internal val AccountService: Function2<Scope, ParametersHolder, AccountRepository> =
    { it, args ->
        val context = it.get<Context>()
        val accountRepository = AccountRepository(
            context,
        )
        accountRepository
    }

/**
 * Combines the ActivityResultCaller passed by the caller with a PictureInPictureChecker resolved
 * from the scope, so PictureInPictureCheckerServiceDefinition must be registered too. Declaration
 * order in this file does not matter, because lookups happen when this lambda runs.
 */
internal val ActivityResultHelperServiceDefinition: Function2<Scope, ParametersHolder, ActivityResultHelper> =
    { it, (requestDefinition: ResultRegistryOwner) ->
        val context = it.androidContext()
        val pictureInPictureChecker = it.get<PictureInPictureChecker>()
        val activityResultHelper = ActivityResultHelper(
            resultCaller = requestDefinition,
            checker = pictureInPictureChecker,
            context = context
        )
        activityResultHelper
    }

/**
 * Uses neither the scope nor parameters. Each invocation creates a new SessionHolder and assigns
 * its sessionId before returning it; whether the holder is shared depends on how the module
 * registers this lambda.
 */
internal val SessionHolderServiceDefinition: Function2<Scope, ParametersHolder, SessionHolder> =
    { _, _ ->
        val sessionHolder = SessionHolder()
        sessionHolder.sessionId = ""
        sessionHolder
    }

/**
 * The checker is built from the scope's Context and is later consumed by
 * ActivityResultHelperServiceDefinition.
 */
internal val PictureInPictureCheckerServiceDefinition: Function2<Scope, ParametersHolder, PictureInPictureChecker> =
    { it, args ->
        val context = it.get<Context>()
        val pictureInPictureChecker = PictureInPictureChecker(
            context
        )
        pictureInPictureChecker
    }

/**
 * Built like ActivityResultHelperServiceDefinition, but without the picture-in-picture checker.
 */
internal val PermissionRequesterServiceDefinition: Function2<Scope, ParametersHolder, PermissionRequester> =
    { it, (requestDefinition: ResultRegistryOwner) ->
        val context = it.androidContext()
        val permissionRequester = PermissionRequester(
            resultCaller = requestDefinition,
            context = context
        )
        permissionRequester
    }

/**
 * GameMapper is constructed with no arguments.
 */
internal val GameMapperProvider: Function2<Scope, ParametersHolder, GameMapper> =
    { it, args ->
        val timestampFormatter = it.get<GameNameMapper>()
        val gameMapper = GameMapper()
        gameMapper
    }

/**
 * Registers a GameStateMapper whatever the value is called. RoomS and
 * GameRacingSessionMapperProvider take it as their first constructor argument.
 */
internal val TimestampFormatterProvider: Function2<Scope, ParametersHolder, GameStateMapper> =
    { it, args ->
        val timestampFormatter = GameStateMapper()
        timestampFormatter
    }

/**
 * GameNameMapper is referenced without a constructor call, so this lambda hands back that one
 * existing value on every resolution.
 */
internal val GameNameMapperProvider: Function2<Scope, ParametersHolder, GameNameMapper> =
    { it, args ->
        val timestampFormatter = GameNameMapper
        timestampFormatter
    }

/**
 * Wraps the CarMapper from CarMapperServiceDefinition. The resulting CarBetMapper is reused by
 * RoomS, GameRacingSessionMapperProvider and RoomS2.
 */
internal val CarMapperProvider: Function2<Scope, ParametersHolder, CarBetMapper> =
    { it, args ->
        val carMapper = it.get<CarMapper>()
        CarBetMapper(carMapper)
    }

/**
 * CarMapper takes no arguments. It is also requested by BrivaNoRepositoryServiceDefinition and
 * UserS.
 */
internal val CarMapperServiceDefinition: Function2<Scope, ParametersHolder, CarMapper> =
    { it, args ->
        val roadTypeMapper = it.get<RoadTypeMapper>()
        CarMapper()
    }

/**
 * RoadMapper is built with no arguments and fills the second slot of both session-style mappers.
 */
internal val RoadCharBetProvider: Function2<Scope, ParametersHolder, RoadMapper> =
    { it, args ->
        val roadTypeMapper = it.get<RoadTypeMapper>()
        val roadCharBet = RoadMapper()
        roadCharBet
    }

internal val RoadTypeMapperProvider: Function2<Scope, ParametersHolder, RoadTypeMapper> =
    { it, args ->
        RoadTypeMapper()
    }

/**
 * Because of the swapped import aliases, GameCarRenderDataMapper in this file names
 * game.mapper.GameCarTimelineMapper.
 */
internal val GameCarRenderDataMapperProvider: Function2<Scope, ParametersHolder, GameCarRenderDataMapper> =
    { it, args ->
        val roadTypeMapper = it.get<RoadTypeMapper>()
        GameCarRenderDataMapper()
    }

/**
 * Here GameCarTimelineMapper names game.mapper.GameCarRenderDataMapper. It wraps the instance from
 * the previous definition and is then consumed by RoomS2.
 */
internal val GameCarTimelineMapperProvider: Function2<Scope, ParametersHolder, GameCarTimelineMapper> =
    { it, args ->
        val renderDataMapper = it.get<GameCarRenderDataMapper>()
        GameCarTimelineMapper(renderDataMapper)
    }

/**
 * Returns the existing GameRacingConfigurationMapper value instead of constructing one.
 */
internal val GameRacingConfigurationMapperProvider: Function2<Scope, ParametersHolder, GameRacingConfigurationMapper> =
    { it, args ->
        GameRacingConfigurationMapper
    }

/**
 * Positional arguments must keep the BrivaNoRepository constructor order: network service,
 * CarMapper, then the history, my-history and history-details mappers.
 */
internal val BrivaNoRepositoryServiceDefinition: Function2<Scope, ParametersHolder, BrivaNoRepository> =
    { it, args ->
        val racingService = it.get<GameRacingNetworkService>()
        val carMapper = it.get<CarMapper>()
        val roomTimelineMapper = it.get<GameRacingHistoryMapper>()
        val roadCharBet = it.get<GameRacingMyHistoryMapper>()
        val usernameV = it.get<GameRacingHistoryDetailsMapper>()

        val brivaNoRepository = BrivaNoRepository(
            racingService,
            carMapper,
            roomTimelineMapper,
            roadCharBet,
            usernameV
        )
        brivaNoRepository
    }

/**
 * UserMapper aliases GameRacingSessionAttributesMapper. Its eight dependencies are passed
 * positionally in this order: state, road, car-bet, bet, result, configuration, name, winner. That
 * order must match the constructor, and it is identical to GameRacingSessionMapperProvider, so a
 * constructor change must be mirrored there.
 */
internal val RoomS: Function2<Scope, ParametersHolder, UserMapper> = { it, args ->
    val roadCharBet = it.get<GameStateMapper>()
    val timestampFormatter = it.get<RoadMapper>()
    val carMapper = it.get<CarBetMapper>()
    val carMapper1 = it.get<GameRacingBetMapper>()
    val carMapper2 = it.get<GameRacingResultMapper>()
    val carMapper3 = it.get<GameRacingConfigurationMapper>()
    val carMapper4 = it.get<GameNameMapper>()
    val carMapper5 = it.get<GameRacingWinnerMapper>()
    val userMapper = UserMapper(
        roadCharBet,
        timestampFormatter,
        carMapper,
        carMapper1,
        carMapper2,
        carMapper3,
        carMapper4,
        carMapper5,
    )
    userMapper
}

/**
 * Resolves the same eight types in the same positional order as RoomS, but produces a separate
 * GameRacingSessionMapper. Whether the two mappers share dependency instances depends on how those
 * types are registered.
 */
internal val GameRacingSessionMapperProvider: Function2<Scope, ParametersHolder, GameRacingSessionMapper> = { it, args ->
    val roadCharBet = it.get<GameStateMapper>()
    val timestampFormatter = it.get<RoadMapper>()
    val carMapper = it.get<CarBetMapper>()
    val carMapper1 = it.get<GameRacingBetMapper>()
    val carMapper2 = it.get<GameRacingResultMapper>()
    val carMapper3 = it.get<GameRacingConfigurationMapper>()
    val carMapper4 = it.get<GameNameMapper>()
    val carMapper5 = it.get<GameRacingWinnerMapper>()
    val sessionMapper = GameRacingSessionMapper(
        roadCharBet,
        timestampFormatter,
        carMapper,
        carMapper1,
        carMapper2,
        carMapper3,
        carMapper4,
        carMapper5,
    )
    sessionMapper
}

/**
 * Returns the existing GameRacingBetMapper value; nothing is built or resolved.
 */
internal val RoomS1: Function2<Scope, ParametersHolder, GameRacingBetMapper> = { it, args ->
    val userMapper = GameRacingBetMapper
    userMapper
}
/**
 * Passes the aliased GameCarTimelineMapper (game.mapper.GameCarRenderDataMapper) first and the
 * CarBetMapper second.
 */
internal val RoomS2: Function2<Scope, ParametersHolder, GameRacingResultMapper> = { it, args ->
    val timelineMapper = it.get<GameCarTimelineMapper>()
    val carMapper = it.get<CarBetMapper>()
    val userMapper = GameRacingResultMapper(
        timelineMapper,
        carMapper,
    )
    userMapper
}
/**
 * Built from the environment alone, like ServiceDefinitions(15).
 */
internal val RoomS3: Function2<Scope, ParametersHolder, GameRacingWinnerHistoryMapper> =
    { it, args ->
        val userMapper = GameRacingWinnerHistoryMapper(
            it.get<EnvironmentResolver>(),
        )
        userMapper
    }
/**
 * The winner mapper takes no arguments and fills the last slot of both session-style mappers.
 */
internal val RoomS4: Function2<Scope, ParametersHolder, GameRacingWinnerMapper> = { it, args ->
    val userMapper = GameRacingWinnerMapper()
    userMapper
}


/**
 * Uses named arguments, so the argument order is free, but both CarMapper and TimestampFormatter
 * must be resolvable. The result is injected into BrivaNoRepository as its history mapper.
 */
internal val UserS: Function2<Scope, ParametersHolder, GameRacingHistoryMapper> = { it, args ->
    GameRacingHistoryMapper(
        carMapper = it.get<CarMapper>(), timestampFormatter = it.get<TimestampFormatter>()
    )

}

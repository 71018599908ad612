package networkdefinitions

import android.app.Application
import android.content.Context
import app.game.socket.GameMessageEncoder
import app.net.interceptors.LanguageHeaderInterceptor
import app.network.AppUrlDecorator
import app.network.ServiceFactory
import app.network.api3.GarbebexApiService
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import app.network.games.GamesApiHolder
import app.network4.ApiService
import app.payment2.PlanService
import app.payment2.PurchaseService
import app.profile.api.UserAccountApi
import app.room.socket.RoomSocketEventMapper
import app.selveren.socket.SelveRenSocketClient
import app.logging.Logger2
import app.velvetra.socket.VelveTraAckMapper
import app.velvetra.socket.VelveTraEventMapper
import brivano.BrivaNoApi
import com.google.gson.Gson
import contentapi.ContentApi
import gamesservice.GamesService
import app.di.GsonHolder
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.network.service.games.GarbebexGamesApiService
import io.garbebex.network.service.games.racing.GarbebexGameRacingNetworkService
import io.garbebex.network.service.mgvr.MgvrNetworkCalls
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import io.garbebex.network.service.quiz.QuizNetworkService
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import network.service.GarbebexApi
import networkconfig.NetworkConfig
import networkconfig.NetworkSettings
import notificationapi.NotificationApi
import org.koin.core.scope.Scope
import paiddmmapping.VelveTraMessageEncoder
import paiddmsocket.VelveTraSocket
import quiz2.QuizApi
import roomsocket.RoomSocketMessageEncoder
import roomssocket.RoomsSocketClient
import selveren.SelveRenAckParser
import selveren.SelveRenEventMapper

/**
 * Koin definitions of the socket, game and API-helper bindings of the app module.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ApiDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val scope = p1 as Scope
            LanguageHeaderInterceptor(
                scope.get(),
            )
        }
        1 -> AppUrlDecorator()
        2 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(PlanService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as PlanService
        }
        3 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(PurchaseService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as PurchaseService
        }
        4 -> {
            val scope = p1 as Scope
            SelveRenNetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<GarbebexApiService>(),
            )
        }
        // ContentApi is not in the tree yet; built through its plain constructor.
        5 -> ContentApi()
        // NotificationApi is not in the tree yet; built through its plain constructor.
        6 -> NotificationApi()
        // NetworkConfig is not in the tree yet; built through its plain constructor.
        7 -> NetworkConfig()
        8 -> {
            val scope = p1 as Scope
            ApiErrorParser(
                scope.get<Gson>(),
            )
        }
        9 -> {
            val scope = p1 as Scope
            MgvrNetworkCalls(
                scope.get<ResponseErrorMapper>(),
                scope.get<ApiService>(),
            )
        }
        10 -> {
            val scope = p1 as Scope
            ResponseErrorMapper(
                scope.get<Gson>(),
            )
        }
        11 -> Gson()
        // NetworkSettings is not in the tree yet; built through its plain constructor.
        12 -> NetworkSettings()
        13 -> {
            val scope = p1 as Scope
            GamesApiHolder(
                scope.get<ApiErrorParser>(),
                scope.get<GarbebexGamesApiService>(),
            )
        }
        14 -> {
            val scope = p1 as Scope
            GarbebexGameRacingNetworkService(
                scope.get<ApiErrorParser>(),
                scope.get<BrivaNoApi>(),
            )
        }
        // GamesService is not in the tree yet; built through its plain constructor.
        15 -> GamesService()
        16 -> {
            val scope = p1 as Scope
            GarbebexNetworkService(
                scope.get<Context>(),
                scope.get<ApiErrorParser>(),
                scope.get<GarbebexApi>(),
                scope.get<ResponseErrorMapper>(),
            )
        }
        // RoomsSocketClient is not in the tree yet; built through its plain constructor.
        17 -> RoomsSocketClient()
        // The private-call socket, as app.di10.ServiceDefinitions2 18 builds it (the session's parts cast it to AckDispatcher).
        18 -> {
            val scope = p1 as Scope
            SelveRenSocketClient(
                scope.get<app.connection.GsonHolder>(),
                scope.get<Logger2>(),
                scope.get<SelveRenEventMapper>(),
                scope.get<SelveRenAckParser>(),
                Int.MAX_VALUE,
            )
        }
        // VelveTraSocket is not in the tree yet; built through its plain constructor.
        19 -> VelveTraSocket()
        20 -> {
            val scope = p1 as Scope
            QuizNetworkService(
                scope.get<ApiErrorParser>(),
                scope.get<QuizApi>(),
            )
        }
        // The app-wide Gson holder (an object).
        21 -> GsonHolder
        22 -> {
            val scope = p1 as Scope
            RoomSocketEventMapper(
                scope.get<Gson>(),
            )
        }
        23 -> {
            val scope = p1 as Scope
            VelveTraAckMapper(
                scope.get<Gson>(),
            )
        }
        // VelveTraMessageEncoder is not in the tree yet; built through its plain constructor.
        24 -> VelveTraMessageEncoder()
        25 -> {
            val scope = p1 as Scope
            GameMessageEncoder(
                scope.get<Gson>(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            SelveRenEventMapper(
                scope.get<Gson>(),
            )
        }
        // RoomSocketMessageEncoder is not in the tree yet; built through its plain constructor.
        27 -> RoomSocketMessageEncoder()
        28 -> {
            val scope = p1 as Scope
            GarbebexProfileNetworkService(
                scope.get<Application>(),
                scope.get<ResponseErrorMapper>(),
                scope.get<UserAccountApi>(),
            )
        }
        else -> {
            val scope = p1 as Scope
            VelveTraEventMapper(
                scope.get<Gson>(),
            )
        }
    }
}

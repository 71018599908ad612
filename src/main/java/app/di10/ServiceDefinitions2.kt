/*
 * Supplies the construction logic for a set of Koin dependency definitions. Each
 * ServiceDefinitions2 instance is bound to one integer index, and its invoke runs the matching
 * branch every time Koin asks for that dependency. Most branches first resolve their collaborators
 * from the given Scope with scope.get and then pass them to a constructor, so those collaborators
 * must be defined in the same Koin graph. API interfaces come from ServiceFactory with a base URL
 * read from its service config, while the Gson-based holders, mappers and parsers build or fetch
 * their own Gson instead of using the scope's. Apart from the fixed index, nothing is kept between
 * calls.
 */
package app.di10

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import ads2.ConfigProvider
import appprovider.ApplicationProvider
import app.selveren.socket.SelveRenSocketClient
import app.codec.ByteStrings
import app.codec.ImageNameGenerator
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import connection.GsonHolder
import app.contextapi.ContextApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.network.games.GamesApiHolder
import games.GamesSocketConfig
import app.game.socket.GameAckResponseHandler
import app.game.socket.GameMessageEncoder
import app.net.interceptors.DefaultHeadersInterceptor
import io.garbebex.network.adapter.ApiDMMessageTypeAdapterFactory
import io.garbebex.network.adapter.RoomModeTypeAdapterFactory
import io.garbebex.network.serializers.OwnerDataDeserializer
import io.garbebex.network.service.NetworkService
import io.garbebex.network.service.games.GarbebexGamesApiService
import io.garbebex.network.service.games.racing.RacingNetworkService
import io.garbebex.network.service.mgvr.MgvrNetworkCalls
import io.garbebex.network.service.profile.ProfileNetworkService
import io.garbebex.network.service.quiz.QuizNetworkService
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import io.garbebex.network.socket.rooms.serializer.GsonFactory
import java.util.Objects
import mainapi.MainApi
import app.network4.ApiService
import app.network.AppUrlDecorator
import app.network.OwnerListTypeToken
import app.network.ServiceFactory
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import app.velvetra.VelveTraCallSocket
import app.velvetra.socket.VelveTraAckMapper
import app.velvetra.socket.VelveTraEventMapper
import app.velvetra.socket.PlayerService
import app.payment2.PlanService
import app.payment2.PurchaseService
import policy.PolicyProvider
import selveren.SelveRenAckParser
import selveren.SelveRenEventMapper
import privatecallapi.SelveRenApi
import app.profile.api.UserAccountApi
import quiz2.QuizApi
import brivano.BrivaNoApi
import app.rooms.socket.RoomSocketClient
import roomsocket.RoomGsonHolder
import app.room.socket.RoomSocketAckParser
import app.room.socket.RoomSocketEventMapper
import spam.detection.SpamDetectionApi
import typetoken.GsonTypeToken

// DI definitions selected by index; each branch builds one dependency.
class ServiceDefinitions2(private val index: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * The index never changes, so the same branch runs on every call. Values 0 to 28 each map to
     * one dependency, and any other value, including a negative one, falls through to else and
     * yields a RoomSocketAckParser. The params holder is never read, so arguments supplied at
     * injection time have no effect. Each scope.get throws if Koin has no matching definition,
     * which aborts creation before any later dependency is resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = when (index) {
        // ConfigProvider is resolved before the interceptor is built. A missing ConfigProvider
        // definition therefore fails this branch, even though DefaultHeadersInterceptor takes no
        // arguments.
        0 -> {
            val configProvider: ConfigProvider = scope.get(
                qualifier = null,
                parameters = null
            )
            DefaultHeadersInterceptor()
        }
        // Same requirement as branch 0: ConfigProvider must be resolvable before AppUrlDecorator
        // can be created.
        1 -> {
            val configProvider: ConfigProvider = scope.get(
                qualifier = null,
                parameters = null
            )
            AppUrlDecorator()
        }
        // PurchaseService is created against the main URL from the service config. The cast
        // assumes createService returns an instance of the requested class and throws
        // ClassCastException otherwise.
        2 -> {
            val clazz: Class<PurchaseService> = PurchaseService::class.java
            val serviceFactory: ServiceFactory = scope.get(
                qualifier = null,
                parameters = null
            )
            val url = serviceFactory.serviceConfig.config().mainUrl()
            serviceFactory.createService(clazz, url) as PurchaseService
        }
        // Same pattern as branch 2, but the base URL comes from planUrl, so plan calls can target
        // a different host than purchase calls.
        3 -> {
            val clazz: Class<PlanService> = PlanService::class.java
            val serviceFactory: ServiceFactory = scope.get(
                qualifier = null,
                parameters = null
            )
            val url = serviceFactory.serviceConfig.config().planUrl()
            serviceFactory.createService(clazz, url) as PlanService
        }
        // The SelveRen service receives the API interface plus the mapper that turns failed
        // responses into errors. Both must already be resolvable.
        4 -> {
            val responseErrorMapper: ResponseErrorMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val selveRenApi: SelveRenApi = scope.get(
                qualifier = null,
                parameters = null
            )
            SelveRenNetworkService(responseErrorMapper, selveRenApi)
        }
        // ContextApi is the only service here built against contextUrl.
        5 -> {
            val clazz: Class<ContextApi> = ContextApi::class.java
            val serviceFactory: ServiceFactory = scope.get(
                qualifier = null,
                parameters = null
            )
            val url = serviceFactory.serviceConfig.config().contextUrl()
            serviceFactory.createService(clazz, url) as ContextApi
        }
        // SpamDetectionApi shares the main URL with PurchaseService from branch 2.
        6 -> {
            val clazz: Class<SpamDetectionApi> = SpamDetectionApi::class.java
            val serviceFactory: ServiceFactory = scope.get(
                qualifier = null,
                parameters = null
            )
            val url = serviceFactory.serviceConfig.config().mainUrl()
            serviceFactory.createService(clazz, url) as SpamDetectionApi
        }
        7 -> {
            ImageNameGenerator()
        }
        // ApiErrorParser receives the Gson resolved from the scope, not one of the instances built
        // locally in branches 11 and 21 to 23.
        8 -> {
            val gson: Gson = scope.get(
                qualifier = null,
                parameters = null
            )
            ApiErrorParser(gson)
        }
        // MgvrNetworkCalls pairs the response error mapper with ApiService, and both come from the
        // scope.
        9 -> {
            val responseErrorMapper: ResponseErrorMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val apiService: ApiService = scope.get(
                qualifier = null,
                parameters = null
            )
            MgvrNetworkCalls(responseErrorMapper, apiService)
        }
        // ResponseErrorMapper is constructed only from the scope's Gson.
        10 -> {
            val knownErrorCodes = ResponseErrorMapper.knownErrorCodes
            val gson: Gson = scope.get(
                qualifier = null,
                parameters = null
            )
            ResponseErrorMapper(gson)
        }
        // Builds a standalone Gson whose only registered factory is a tree adapter for the owner
        // list type, deserialized by OwnerDataDeserializer. This branch returns the Gson itself
        // rather than a holder around it.
        11 -> {
            val gsonBuilder = GsonBuilder()
            val gsonTypeToken: GsonTypeToken<*> = OwnerListTypeToken()
            val typeAdapter = OwnerDataDeserializer()
            val type = gsonTypeToken.type
            // Fails with NullPointerException when the token reports no type, before the builder
            // is touched.
            Objects.requireNonNull(type)
            // The identity check rejects only Object itself. If the token's type were
            // Any::class.java, this throws with the message "Cannot override built-in adapter for
            // class java.lang.Object" and no Gson is created. A parameterized list type passes.
            if (type === Any::class.java) {
                throw IllegalArgumentException("Cannot override built-in adapter for $type")
            }
            // The raw type is rewrapped as GsonTypeToken<Any>, so the tree adapter factory is
            // registered for exactly that type.
            gsonBuilder.factories.add(
                TreeTypeAdapter.f(
                    GsonTypeToken<Any>(type),
                    typeAdapter
                )
            )
            gsonBuilder.create()
        }
        // Context must be resolvable for this branch. The value returned is the ByteStrings
        // instance, which is constructed with no arguments.
        12 -> {
            val context: Context = scope.get(
                qualifier = null,
                parameters = null
            )
            val byteStrings = ByteStrings()
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            byteStrings
        }
        // Games API calls are wrapped together with ApiErrorParser.
        13 -> {
            val apiErrorParser: ApiErrorParser = scope.get(
                qualifier = null,
                parameters = null
            )
            val service: GarbebexGamesApiService = scope.get(
                qualifier = null,
                parameters = null
            )
            GamesApiHolder(
                apiErrorParser,
                service
            )
        }
        // The racing service takes BrivaNoApi together with the same error parser type as branch
        // 13.
        14 -> {
            val apiErrorParser: ApiErrorParser = scope.get(
                qualifier = null,
                parameters = null
            )
            val brivaNoApi: BrivaNoApi = scope.get(
                qualifier = null,
                parameters = null
            )
            RacingNetworkService(
                apiErrorParser,
                brivaNoApi
            )
        }
        // Builds the games socket configuration from a shared GsonHolder, an encoder, an ack
        // handler and a logger. It passes the fixed value 100 as the last argument, where branches
        // 18 and 19 pass Int.MAX_VALUE.
        15 -> {
            val gsonHolder: GsonHolder = scope.get(
                qualifier = null,
                parameters = null
            )
            val gameMessageEncoder: GameMessageEncoder = scope.get(
                qualifier = null,
                parameters = null
            )
            val socketAckResponseHandler: GameAckResponseHandler = scope.get(
                qualifier = null,
                parameters = null
            )
            // This uses the KClass overload of get with no qualifier and no parameters. The logger
            // handed to the socket comes from this provider.
            val policyProvider: PolicyProvider = scope.get(
                PolicyProvider::class,
                null,
                null as (() -> ParametersHolder)?
            )
            val logger = policyProvider.logger()
            GamesSocketConfig(
                gsonHolder,
                logger,
                gameMessageEncoder,
                socketAckResponseHandler,
                100
            )
        }
        // NetworkService is the only service here that also needs an Android Context, resolved
        // alongside MainApi and both error helpers.
        16 -> {
            val context: Context = scope.get(
                qualifier = null,
                parameters = null
            )
            val apiErrorParser: ApiErrorParser = scope.get(
                qualifier = null,
                parameters = null
            )
            val mainApi: MainApi = scope.get(
                qualifier = null,
                parameters = null
            )
            val responseErrorMapper: ResponseErrorMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            NetworkService(
                context,
                apiErrorParser,
                mainApi,
                responseErrorMapper
            )
        }
        // Mirrors branch 15 for room sockets: event mapper and ack parser are resolved from the
        // scope, the logger comes from PolicyProvider, and 100 is passed last.
        17 -> {
            val gsonHolder: GsonHolder = scope.get(
                qualifier = null,
                parameters = null
            )
            val roomSocketEventMapper: RoomSocketEventMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val roomSocketAckParser: RoomSocketAckParser = scope.get(
                qualifier = null,
                parameters = null
            )
            val policyProvider: PolicyProvider = scope.get(
                PolicyProvider::class,
                null,
                null as (() -> ParametersHolder)?
            )
            val logger = policyProvider.logger()
            RoomSocketClient(
                gsonHolder,
                logger,
                roomSocketEventMapper,
                roomSocketAckParser,
                100
            )
        }
        // Resolution order is GsonHolder, event mapper, policy logger, then ack parser. A failing
        // get stops at that point, and Int.MAX_VALUE is passed last instead of 100.
        18 -> {
            val gsonHolder: GsonHolder = scope.get(
                qualifier = null,
                parameters = null
            )
            val selveRenEventMapper: SelveRenEventMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val policyProvider: PolicyProvider = scope.get(
                PolicyProvider::class,
                null,
                null as (() -> ParametersHolder)?
            )
            val logger = policyProvider.logger()
            val selveRenAckParser: SelveRenAckParser = scope.get(
                qualifier = null,
                parameters = null
            )
            SelveRenSocketClient(
                gsonHolder,
                logger,
                selveRenEventMapper,
                selveRenAckParser,
                Int.MAX_VALUE
            )
        }
        // Unlike branches 15 to 18, the first argument here is a PlayerService rather than a
        // GsonHolder. The last argument is again Int.MAX_VALUE.
        19 -> {
            val playerService: PlayerService = scope.get(
                qualifier = null,
                parameters = null
            )
            val velveTraEventMapper: VelveTraEventMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val policyProvider: PolicyProvider = scope.get(
                PolicyProvider::class,
                null,
                null as (() -> ParametersHolder)?
            )
            val logger = policyProvider.logger()
            val velveTraAckMapper: VelveTraAckMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            VelveTraCallSocket(
                playerService,
                logger,
                velveTraEventMapper,
                velveTraAckMapper,
                Int.MAX_VALUE
            )
        }
        // The quiz service combines QuizApi with ApiErrorParser.
        20 -> {
            val apiErrorParser: ApiErrorParser = scope.get(
                qualifier = null,
                parameters = null
            )
            val quizApi: QuizApi = scope.get(
                qualifier = null,
                parameters = null
            )
            QuizNetworkService(
                apiErrorParser,
                quizApi
            )
        }
        // Each call builds a fresh Gson that has only the sealed-class deserializer factory.
        // Holders created by separate calls therefore do not share a Gson instance.
        21 -> {
            val gsonBuilder = GsonBuilder()
            val typeFactory: TypeAdapterFactory = GsonFactory.buildSealedDeserializer()
            gsonBuilder.factories.add(typeFactory)
            val gson = gsonBuilder.create()
            GsonHolder(gson)
        }
        // Both the sealed deserializer and ApiDMMessageTypeAdapterFactory are added to the same
        // builder before create. The spread operator flattens the array into the list.
        22 -> {
            val typeFactories = arrayOf(ApiDMMessageTypeAdapterFactory())
            val gsonBuilder: GsonBuilder = GsonBuilder()
            val typeFactory: TypeAdapterFactory = GsonFactory.buildSealedDeserializer()
            gsonBuilder.factories.addAll(listOf(typeFactory, *typeFactories))
            val gson = gsonBuilder.create()
            PlayerService(gson)
        }
        // Built the same way as GsonHolder in branch 21, but wrapped as RoomGsonHolder and with
        // its own Gson.
        23 -> {
            val gsonBuilder = GsonBuilder()
            val typeFactory: TypeAdapterFactory = GsonFactory.buildSealedDeserializer()
            gsonBuilder.factories.add(typeFactory)
            val gson = gsonBuilder.create()
            RoomGsonHolder(gson)
        }
        // Branches 24 to 27 each take their Gson from c_2.o() rather than from the scope or a
        // local builder.
        24 -> {
            val gson = c_2.o()
            RoomSocketEventMapper(gson)
        }
        25 -> {
            val gson = c_2.o()
            GameMessageEncoder(gson)
        }
        26 -> {
            val gson = c_2.o()
            SelveRenEventMapper(gson)
        }
        27 -> {
            val gson = c_2.o()
            VelveTraEventMapper(gson)
        }
        // The application object is obtained through ApplicationProvider with this scope, then
        // passed with the error mapper and UserAccountApi.
        28 -> {
            val application = ApplicationProvider.provideApplication(scope)
            val responseErrorMapper: ResponseErrorMapper = scope.get(
                qualifier = null,
                parameters = null
            )
            val userAccountApi: UserAccountApi = scope.get(
                qualifier = null,
                parameters = null
            )
            ProfileNetworkService(
                application,
                responseErrorMapper,
                userAccountApi
            )
        }
        else -> {
            // Reached for any index outside 0 to 28. The parser's Gson registers only
            // RoomModeTypeAdapterFactory and lacks the sealed deserializer used in branches 21 to
            // 23.
            val typeFactories = arrayOf(RoomModeTypeAdapterFactory())
            val gsonBuilder = GsonBuilder()
            gsonBuilder.factories.addAll(listOf(*typeFactories))
            val gson = gsonBuilder.create()
            RoomSocketAckParser(gson)
        }
    }
}

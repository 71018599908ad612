package networkdefinitions

import accountapi.UserStatusApi
import android.content.Context
import app.ads4.GiftAdsApi
import app.chat.network.DmApi
import app.codec.ImageNameGenerator
import app.events.api.EventApi
import app.feed.network.FeedCategoriesApi
import auth.ColorScheme
import app.holders.ServiceHolder
import app.net.interceptors.DefaultHeadersInterceptor
import app.net.interceptors.DeviceIdInterceptor
import app.network.HttpClientFactory
import app.network.ServiceFactory
import com.google.gson.GsonBuilder
import io.garbebex.network.adapter.ApiDMMessageTypeAdapterFactory
import io.garbebex.network.socket.rooms.serializer.GsonFactory
import app.network.api.HelpAndBankApi
import app.network.api3.GarbebexApiService
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import app.network4.ApiService
import app.products.ProductApi
import app.profile.api.UserAccountApi
import app.rooms.network.SolriNoApi
import app.search.api.UserSearchApi
import assetsapi.AssetsApi
import auth.SettingsRepository
import auth.TokenFetcher
import auth.api.UserAuthApi
import brivano.BrivaNoApi
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.interceptors.FirebaseAppCheckInterceptor
import io.garbebex.network.service.ads.AdsNetworkService
import io.garbebex.network.service.analytics.GarbebexAnalyticsNetworkService
import io.garbebex.network.service.games.GarbebexGamesApiService
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.garbebex.network.service.rooms.RoomAssetsApi
import io.garbebex.network.service.rooms.audio.AudioRoomsNetworkService
import io.garbebex.network.service.rooms.category.ValtaRaCategoriesNetworkService
import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService
import network.refer.ReferApi
import network.report.ReportApi
import selveren.SelveRenGiftApi
import org.koin.core.scope.Scope
import app.valtara.api.RoomApiService
import uploadapi.UploadApi

/**
 * Network-layer Koin definitions of the app module: Retrofit APIs, interceptors and network services.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class NetworkDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(UserAccountApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as UserAccountApi
        }
        1 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(ReportApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as ReportApi
        }
        2 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(RoomApiService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as RoomApiService
        }
        // AssetsApi is not in the tree yet; built through its plain constructor.
        3 -> AssetsApi()
        4 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(GarbebexApiService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as GarbebexApiService
        }
        5 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            // Direct messages need their own Gson with the sealed and DM message adapters (Gson consults the one
            // registered later first), as the paid-DM socket's.
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonFactory().buildSealedDeserializer())
                .registerTypeAdapterFactory(ApiDMMessageTypeAdapterFactory())
                .create()
            ServiceFactory(scope.get<HttpClientFactory>(), serviceFactory.environmentResolver, gson)
                .create(DmApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as DmApi
        }
        6 -> {
            val scope = p1 as Scope
            AudioRoomsNetworkService(
                scope.get<Context>(),
                scope.get<ApiErrorParser>(),
                scope.get<RoomApiService>(),
                scope.get<ImageNameGenerator>(),
            )
        }
        7 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(ProductApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as ProductApi
        }
        8 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(UserSearchApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as UserSearchApi
        }
        9 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(GiftAdsApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as GiftAdsApi
        }
        10 -> {
            val scope = p1 as Scope
            ValtaRaCategoriesNetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<FeedCategoriesApi>(),
            )
        }
        11 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(EventApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as EventApi
        }
        12 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(ApiService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as ApiService
        }
        13 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(ReferApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as ReferApi
        }
        14 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(SolriNoApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as SolriNoApi
        }
        15 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(FeedCategoriesApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as FeedCategoriesApi
        }
        16 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(HelpAndBankApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as HelpAndBankApi
        }
        17 -> {
            val scope = p1 as Scope
            AdsNetworkService(
                scope.get<GiftAdsApi>(),
                scope.get<ApiErrorParser>(),
            )
        }
        18 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(GarbebexGamesApiService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as GarbebexGamesApiService
        }
        19 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(BrivaNoApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as BrivaNoApi
        }
        20 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(UserAuthApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as UserAuthApi
        }
        // UserStatusApi is not in the tree yet; built through its plain constructor.
        21 -> UserStatusApi()
        22 -> {
            val scope = p1 as Scope
            VideoRoomsNetworkService(
                scope.get<Context>(),
                scope.get<ApiErrorParser>(),
                scope.get<app.rooms.api.RoomApiService>(),
                scope.get<ImageNameGenerator>(),
            )
        }
        // UploadApi is not in the tree yet; built through its plain constructor.
        23 -> UploadApi()
        24 -> {
            val scope = p1 as Scope
            AuthInterceptor(
                scope.get<SettingsRepository>(),
                scope.inject<LogoutManagerImpl>(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            FirebaseAppCheckInterceptor(
                scope.get<TokenFetcher>(),
                scope.get<ServiceHolder>(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            ReferByUsernameNetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<ReferApi>(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            DeviceIdInterceptor(
                scope.get<ColorScheme>(),
            )
        }
        28 -> {
            val scope = p1 as Scope
            GarbebexAnalyticsNetworkService(
                scope.get<ApiErrorParser>(),
                scope.get<EventApi>(),
            )
        }
        // The room assets' Retrofit APIs (RoomAssetsNetworkService, ClientDefinitions 20, gets both),
        // built as the other APIs are.
        30 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(RoomAssetsApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as RoomAssetsApi
        }
        31 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(SelveRenGiftApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as SelveRenGiftApi
        }
        // Retrofit interfaces the network definitions ask for that nothing created: GarbebexApi (GarbebexNetworkService's), and
        // ClientDefinitions' room, spam-detection and context APIs; each on the main base URL as the others [GUESS: base URL].
        32 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(network.service.GarbebexApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as network.service.GarbebexApi
        }
        33 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(app.rooms.api.RoomApiService::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as app.rooms.api.RoomApiService
        }
        34 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(spam.detection.SpamDetectionApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as spam.detection.SpamDetectionApi
        }
        35 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(app.contextapi.ContextApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as app.contextapi.ContextApi
        }
        else -> DefaultHeadersInterceptor()
    }
}

/*
 * Maps an integer selector to a Koin definition lambda that, when run in a Scope, builds one
 * network-layer object. Most branches ask the shared ServiceFactory to create a Retrofit interface
 * for a base URL read from its serviceConfig. Other branches wrap such interfaces in network
 * services, or build interceptors from settings, token and language sources. Wrapper branches
 * fetch their API interface through get, so they need the branch that produces that interface
 * registered in the same Koin graph. The return type is Any, so the type a selector yields is
 * fixed only by its branch.
 */
package app.di10

import android.content.Context
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import app.holders.ServiceHolder
import app.net.interceptors.DeviceIdInterceptor
import app.net.interceptors.LanguageHeaderInterceptor
import app.locale.language.LanguageSelector
import auth.ColorScheme
import auth.SettingsRepository
import auth.TokenFetcher
import com.google.gson.GsonBuilder
import content.ContentApi
import engagement.EngagementApi
import app.events.api.EventApi
import external.ExternalUrlApi
import app.feed.network.FeedCategoriesApi
import app.ads4.GiftAdsApi
import app.codec.ImageNameGenerator
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.network.adapter.ApiDMMessageTypeAdapterFactory
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.interceptors.FirebaseAppCheckInterceptor
import io.garbebex.network.service.ads.AdsNetworkService
import io.garbebex.network.service.analytics.GarbebexAnalyticsNetworkService
import io.garbebex.network.service.games.GarbebexGamesApiService
import io.garbebex.network.service.rooms.audio.AudioRoomsNetworkService
import io.garbebex.network.service.rooms.category.ValtaRaCategoriesNetworkService
import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.garbebex.network.socket.rooms.serializer.GsonFactory
import leaderboard.LeaderboardApi
import liveroom.RoomApiService
import media.MediaApi
import messages.DirectMessageApi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import platform.PlatformApi
import platform.PlatformGatewayApi
import network.refer.ReferApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rooms.RoomsApi
import app.network.ServiceFactory
import social.SocialApi
import streams.StreamApi
import users.UsersApi
import videoroom.VideoRoomApiService
import wallet.WalletApi

// Koin definitions of the network layer, chosen by index.
fun ServiceDefinitions(selector: Int): Scope.(ParametersHolder) -> Any = when(selector) {
    // Each branch returns a fresh lambda, so nothing is resolved from the scope until Koin runs
    // it, and a missing dependency surfaces only at that point.
    0 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // The main baseUrl is shared by selectors 0, 1, 8, 12, 18, 20 and 23; changing it in
        // serviceConfig moves all of them together.
        serviceFactory.createService(PlatformApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    1 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(ContentApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    2 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // RoomApiService and RoomsApi at selector 7 both target roomsBaseUrl, and selector 6
        // resolves this interface to build AudioRoomsNetworkService.
        serviceFactory.createService(RoomApiService::class.java, serviceFactory.serviceConfig.roomsBaseUrl)
    }
    3 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // Selector 22 resolves this interface to build VideoRoomsNetworkService.
        serviceFactory.createService(VideoRoomApiService::class.java, serviceFactory.serviceConfig.videoRoomsBaseUrl)
    }
    4 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(WalletApi::class.java, serviceFactory.serviceConfig.walletBaseUrl)
    }
    5 -> { parametersHolder ->
        // Direct messages need their own Gson with the sealed and DM message adapters.
        val serviceFactory = get<ServiceFactory>()
        // Gson consults factories registered later first, so the DM message factory is asked
        // before the sealed deserializer for any type both could handle; swapping the two lines
        // changes which one wins.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapterFactory(GsonFactory.buildSealedDeserializer())
        gsonBuilder.registerTypeAdapterFactory(ApiDMMessageTypeAdapterFactory())
        val gson = gsonBuilder.create()
        val retrofitBuilder = Retrofit.Builder()
        // This Retrofit is built here rather than through createService, so Gson with the two
        // factories registered here is its only converter.
        retrofitBuilder.baseUrl(serviceFactory.serviceConfig.directMessageBaseUrl)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        // The same OkHttpClient instance that clientHolder holds is used, so its interceptors and
        // connection pool also apply to direct-message calls.
        val client: OkHttpClient = serviceFactory.clientHolder.client
        retrofitBuilder.client(client)
        retrofitBuilder.build().create(DirectMessageApi::class.java)
    }
    6 -> { parametersHolder ->
        AudioRoomsNetworkService(get<Context>(), get<ApiErrorParser>(), get<RoomApiService>(), get<ImageNameGenerator>())
    }
    7 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(RoomsApi::class.java, serviceFactory.serviceConfig.roomsBaseUrl)
    }
    8 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(SocialApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    9 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // Selector 17 resolves this interface to build AdsNetworkService.
        serviceFactory.createService(GiftAdsApi::class.java, serviceFactory.serviceConfig.adsBaseUrl)
    }
    10 -> { parametersHolder ->
        ValtaRaCategoriesNetworkService(
            responseErrorMapper = get<ResponseErrorMapper>(),
            feedCategoriesApi = get<FeedCategoriesApi>()
        )
    }
    11 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // Selector 28 resolves this interface to build GarbebexAnalyticsNetworkService.
        serviceFactory.createService(EventApi::class.java, serviceFactory.serviceConfig.eventsBaseUrl)
    }
    12 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(MediaApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    13 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        // Selector 26 resolves this interface to build ReferByUsernameNetworkService.
        serviceFactory.createService(ReferApi::class.java, serviceFactory.serviceConfig.referralBaseUrl)
    }
    14 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(StreamApi::class.java, serviceFactory.serviceConfig.streamBaseUrl)
    }
    15 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(FeedCategoriesApi::class.java, serviceFactory.serviceConfig.feedCategoriesBaseUrl)
    }
    16 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(LeaderboardApi::class.java, serviceFactory.serviceConfig.leaderboardBaseUrl)
    }
    17 -> { parametersHolder ->
        AdsNetworkService(get<GiftAdsApi>(), get<ApiErrorParser>())
    }
    18 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(GarbebexGamesApiService::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    19 -> { parametersHolder ->
        val serviceFactory: ServiceFactory = get()
        // The configuration is still resolved, but this service is created with an empty base URL.
        serviceFactory.serviceConfig
        serviceFactory.createService(ExternalUrlApi::class.java, "")
    }
    20 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(EngagementApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    21 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(PlatformGatewayApi::class.java, serviceFactory.serviceConfig.gatewayBaseUrl)
    }
    22 -> { parametersHolder ->
        VideoRoomsNetworkService(get<Context>(), get<ApiErrorParser>(), get<VideoRoomApiService>(), get<ImageNameGenerator>())
    }
    23 -> { parametersHolder ->
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.createService(UsersApi::class.java, serviceFactory.serviceConfig.baseUrl)
    }
    24 -> { parametersHolder ->
        AuthInterceptor(get<SettingsRepository>(), inject<LogoutManagerImpl>())
    }
    25 -> { parametersHolder ->
        FirebaseAppCheckInterceptor(get<TokenFetcher>(), get<ServiceHolder>())
    }
    26 -> { parametersHolder ->
        ReferByUsernameNetworkService(
            responseErrorMapper = get<ResponseErrorMapper>(),
            referApi = get<ReferApi>()
        )
    }
    27 -> { parametersHolder ->
        DeviceIdInterceptor(get<ColorScheme>())
    }
    28 -> { parametersHolder ->
        GarbebexAnalyticsNetworkService(get<ApiErrorParser>(), get<EventApi>())
    }
    else -> { parametersHolder ->
        LanguageHeaderInterceptor(get<LanguageSelector>())
    }
}

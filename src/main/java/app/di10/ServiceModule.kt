/*
 * Builds one object per call to invoke, choosing which by the integer n that each instance
 * carries, so a single class can back many Koin definitions and one Compose restart lambda. Most
 * branches cast p1 to a Koin Scope and resolve constructor arguments from it with get. Branches 0,
 * 2, 3, 16 and the fallback build without reading p1, and branch 23 treats p1 as a Compose
 * Composer. Apart from n the class keeps no state, and p2 is never read.
 */
package app.di10

import android.content.Context
import androidx.compose.runtime.Composer
import auth.SettingsRepository
import auth.UrlTokenSigner
import auth.api.UserAuthApi
import app.chat.network.DmApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.contextapi.ContextApi
import app.velvetra.socket.VelveTraAckMapper
import environment.EnvironmentResolver
import app.network.errors.ApiErrorParser
import app.network.errors.CylaRaErrorParser
import app.network.errors.ResponseErrorMapper
import app.game.socket.GameAckResponseHandler
import games.GameResourceDefaults
import app.games.GameResourceMapper
import app.games.ResourceHelper
import app.holders.ServiceHolder
import app.net.interceptors.DeviceIdInterceptor
import app.net.interceptors.LanguageHeaderInterceptor
import io.garbebex.diamonds.ui.promo.TermsNote
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchAccept
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchDecline
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchInviteScenario
import io.garbebex.network.adapter.ApiDMMessageTypeAdapterFactory
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.interceptors.FirebaseAppCheckInterceptor
import io.garbebex.network.service.auth.AuthorizationNetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.network.service.explore.ExploreNetworkService
import io.garbebex.network.service.languages.LanguageNetworkCalls
import io.garbebex.network.service.playintegrity.SpamProtectionNetworkCalls
import io.garbebex.network.service.profile.ProfileNetworkService
import io.garbebex.network.service.report.GarbebexReportNetworkService as ReportNetworkService
import io.garbebex.network.service.rooms.RoomAssetsNetworkService
import io.garbebex.network.service.rooms.poll.PollNetworkService
import io.garbebex.network.service.webviews.ContextFetcher
import io.garbebex.network.socket.rooms.serializer.GsonFactory
import json.GsonSerializer
import app.network.api2.UserPreferencesApi
import selveren.SelveRenGiftApi as MainApiService
import io.garbebex.network.service.rooms.RoomAssetsApi
import app.network.ContextHolder
import app.network.HttpClientFactory
import app.network.ServiceFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import app.payment2.PlanService
import app.payment2.PurchaseService
import policy.PolicyProvider
import app.poll.api.PollApi
import preferences.PreferenceHolder
import app.products.ProductApi
import app.profile.api.ProfileApi
import quiz2.QuizApi
import network.report.ReportApi
import app.rooms.api.RoomApiService
import app.search.api.UserSearchApi
import app.settings.AppSettings
import spam.detection.SpamDetectionApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/**
 * Koin definitions and a Compose restart lambda, selected by [n].
 */
class ServiceModule(val n: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // Always selects the promo terms lambda; the argument is ignored.
    constructor(n: Int) : this(23, 0)

    /**
     * Each branch produces one value, and nothing is cached, so every call builds a new object. A
     * branch that casts p1 to Scope or Composer throws ClassCastException when p1 has another
     * type, and a null p1 fails that cast as well.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (n) {
            0 -> {
                // This is a plain Gson with no type adapters registered, separate from the Gson
                // that branch 9 resolves from the scope.
                GsonSerializer(GsonBuilder().create())
            }
            1 -> {
                // The cast smart-casts p1, so the following get calls resolve from this Scope;
                // later branches repeat the same cast.
                p1 as Scope
                SpamProtectionNetworkCalls(
                    errorMapper = p1.get<ApiErrorParser>(),
                    api = p1.get<SpamDetectionApi>(),
                )
            }
            2 -> {
                // This branch reads neither argument and takes its Gson from the shown call, not
                // from the scope.
                GameAckResponseHandler(
                    gson = com.bumptech.glide.c_2.o(),
                )
            }
            3 -> {
                // This Gson is built inline with two factories registered: the sealed-type
                // deserializer and the DM message factory. It does not come from the scope, so
                // other consumers do not share its adapters.
                VelveTraAckMapper(
                    gson = GsonBuilder()
                        .registerTypeAdapterFactory(GsonFactory().buildSealedDeserializer())
                        .registerTypeAdapterFactory(ApiDMMessageTypeAdapterFactory())
                        .create(),
                )
            }
            4 -> {
                p1 as Scope
                val serviceFactory = p1.get<ServiceFactory>()
                // The base URL is read from the factory's resolver each time this branch runs, so
                // the service points at whatever environment resolve() returns when the service is
                // created.
                serviceFactory.create(UserPreferencesApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl())
            }
            5 -> {
                p1 as Scope
                LanguageNetworkCalls(
                    errorMapper = p1.get<ApiErrorParser>(),
                    api = p1.get<UserPreferencesApi>(),
                )
            }
            6 -> {
                p1 as Scope
                PolicyProvider(
                    environmentResolver = p1.get<EnvironmentResolver>(),
                    context = p1.get<Context>(),
                )
            }
            7 -> {
                p1 as Scope
                val serviceFactory = p1.get<ServiceFactory>()
                // This follows the same pattern as branch 4, giving QuizApi the base URL current
                // at creation time.
                serviceFactory.create(QuizApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl())
            }
            8 -> {
                p1 as Scope
                val serviceFactory = p1.get<ServiceFactory>()
                // This follows the same pattern as branch 4, for PollApi.
                serviceFactory.create(PollApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl())
            }
            9 -> {
                p1 as Scope
                val gson = p1.get<Gson>()
                // The Gson is assigned after construction, so the parser holds the scope's Gson
                // only once apply has run; the parser is built with no constructor arguments.
                CylaRaErrorParser().apply {
                    this.gson = gson
                }
            }
            10 -> {
                p1 as Scope
                ReportNetworkService(
                    application = p1.androidApplication(),
                    errorMapper = p1.get<ApiErrorParser>(),
                    api = p1.get<ReportApi>(),
                )
            }
            11 -> {
                p1 as Scope
                // Here the error mapper is ResponseErrorMapper, whereas branches 1, 5, 10, 12 and
                // 18 use ApiErrorParser.
                DiamondsNetworkService(
                    storeApi = p1.get<PurchaseService>(),
                    diamondsApi = p1.get<PlanService>(),
                    errorMapper = p1.get<ResponseErrorMapper>(),
                )
            }
            12 -> {
                p1 as Scope
                PollNetworkService(
                    errorMapper = p1.get<ApiErrorParser>(),
                    pollApi = p1.get<PollApi>(),
                )
            }
            13 -> {
                p1 as Scope
                // The Context-named API is paired with ResponseErrorMapper, as in branches 11 and
                // 14.
                ContextFetcher(
                    api = p1.get<ContextApi>(),
                    errorMapper = p1.get<ResponseErrorMapper>(),
                )
            }
            14 -> {
                p1 as Scope
                ProfileNetworkService(
                    responseErrorMapper = p1.get<ResponseErrorMapper>(),
                    profileApi = p1.get<ProfileApi>(),
                )
            }
            15 -> {
                p1 as Scope
                // The resolver is built only from the ServiceHolder the scope supplies.
                EnvironmentResolver(p1.get<ServiceHolder>())
            }
            16 -> {
                // No scope lookup happens here, so p1 may be any value, including null.
                UploadManager()
            }
            17 -> {
                p1 as Scope
                // The signer receives the settings repository as its credentials source.
                UrlTokenSigner(
                    credentials = p1.get<SettingsRepository>(),
                )
            }
            18 -> {
                p1 as Scope
                ExploreNetworkService(
                    api = p1.get<UserSearchApi>(),
                    errorMapper = p1.get<ApiErrorParser>(),
                )
            }
            19 -> {
                p1 as Scope
                // The untyped get infers its type argument from the errorMapper parameter type of
                // AuthorizationNetworkService.
                AuthorizationNetworkService(
                    api = p1.get<UserAuthApi>(),
                    errorMapper = p1.get(),
                )
            }
            20 -> {
                p1 as Scope
                // Uses CylaRaErrorParser, not the ApiErrorParser that the other services here
                // use.
                RoomAssetsNetworkService(
                    api = p1.get<RoomAssetsApi>(),
                    errorMapper = p1.get<CylaRaErrorParser>(),
                    apiService = p1.get<ProductApi>(),
                    videoRoomGiftApi = p1.get<RoomApiService>(),
                    selveRenGiftApi = p1.get<MainApiService>(),
                    velveTraGiftApi = p1.get<DmApi>(),
                )
            }
            21 -> {
                p1 as Scope
                // Arguments are positional, so their order must match the HttpClientFactory
                // constructor. The final untyped get takes its type from that seventh parameter.
                HttpClientFactory(
                    p1.get<ServiceHolder>(),
                    p1.get<AuthInterceptor>(),
                    p1.get<LanguageHeaderInterceptor>(),
                    p1.get<DeviceIdInterceptor>(),
                    p1.get<ContextHolder>(),
                    p1.get<FirebaseAppCheckInterceptor>(),
                    p1.get(),
                )
            }
            22 -> {
                p1 as Scope
                // The holder wraps the AppSettings instance resolved from the scope.
                PreferenceHolder(p1.get<AppSettings>())
            }
            23 -> {
                // Restart lambda of the promo terms note.
                val composer = p1 as Composer
                // TermsNote is wrapped in a composable lambda so that it can be invoked directly
                // with the composer below.
                val content: @Composable () -> Unit = { TermsNote() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, updateChangedFlags(1))
                // This branch returns Unit, so invoke yields Unit instead of a built object.
                Unit
            }
            24 -> {
                p1 as Scope
                // The socket and scenarioContext types are inferred from the
                // GameRematchInviteScenario constructor parameters.
                GameRematchInviteScenario(
                    socket = p1.get(),
                    scenarioContext = p1.get(),
                )
            }
            25 -> {
                p1 as Scope
                // Like branch 24, the socket and context types come from the GameRematchAccept
                // constructor parameters.
                GameRematchAccept(
                    socket = p1.get(),
                    context = p1.get(),
                )
            }
            26 -> {
                p1 as Scope
                // Like branches 24 and 25, the socket and context types come from the
                // GameRematchDecline constructor parameters.
                GameRematchDecline(
                    socket = p1.get(),
                    context = p1.get(),
                )
            }
            27 -> {
                p1 as Scope
                // This branch and branch 28 each take the Android Context from the scope.
                ResourceHelper(p1.get<Context>())
            }
            28 -> {
                p1 as Scope
                GameResourceMapper(p1.get<Context>())
            }
            else -> {
                // Every n outside 0 to 28, negatives included, ends here and gets a new
                // GameResourceDefaults without p1 being read. The secondary constructor never
                // reaches this branch because it fixes n at 23.
                GameResourceDefaults()
            }
        }
    }
}

package networkdefinitions

import android.app.Application
import android.content.Context
import app.chat.network.DmApi
import app.contextapi.ContextApi
import app.game.socket.GameAckResponseHandler
import app.holders.ServiceHolder
import app.network.HttpClientFactory
import app.network.ServiceFactory
import app.network.api2.UserPreferencesApi
import app.network.errors.ApiErrorParser
import app.network.errors.CylaRaErrorParser
import app.network.errors.ResponseErrorMapper
import app.payment2.PlanService
import app.payment2.PurchaseService
import app.poll.api.PollApi
import app.products.ProductApi
import app.room.socket.RoomSocketAckParser
import app.rooms.api.RoomApiService
import app.search.api.UserSearchApi
import app.upload.UriUploadPartMapper
import auth.SettingsRepository
import auth.UrlTokenSigner
import auth.api.UserAuthApi
import com.google.gson.Gson
import environment.EnvironmentResolver
import io.garbebex.network.service.auth.AuthorizationNetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.network.service.explore.ExploreNetworkService
import io.garbebex.network.service.languages.LanguageNetworkCalls
import io.garbebex.network.service.playintegrity.SpamProtectionNetworkCalls
import io.garbebex.network.service.profile.ProfileNetworkService
import io.garbebex.network.service.report.GarbebexReportNetworkService
import io.garbebex.network.service.rooms.RoomAssetsApi
import io.garbebex.network.service.rooms.RoomAssetsNetworkService
import io.garbebex.network.service.rooms.poll.PollNetworkService
import io.garbebex.network.service.webviews.ContextFetcher
import network.report.ReportApi
import org.koin.core.scope.Scope
import policy.PolicyProvider
import quiz2.QuizApi
import selveren.SelveRenAckParser
import selveren.SelveRenGiftApi
import spam.detection.SpamDetectionApi

/**
 * Koin definitions of the network clients, ack parsers and upload helpers of the app module.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ClientDefinitions(
    val id: Int,
    val flag: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val scope = p1 as Scope
            GameAckResponseHandler(
                scope.get<Gson>(),
            )
        }
        1 -> {
            val scope = p1 as Scope
            SpamProtectionNetworkCalls(
                scope.get<ApiErrorParser>(),
                scope.get<SpamDetectionApi>(),
            )
        }
        2 -> {
            val scope = p1 as Scope
            SelveRenAckParser(
                scope.get<Gson>(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            RoomSocketAckParser(
                scope.get<Gson>(),
            )
        }
        4 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(UserPreferencesApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as UserPreferencesApi
        }
        5 -> {
            val scope = p1 as Scope
            LanguageNetworkCalls(
                scope.get<ApiErrorParser>(),
                scope.get<UserPreferencesApi>(),
            )
        }
        // PolicyProvider is not in the tree yet; built through its plain constructor.
        6 -> PolicyProvider()
        7 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(QuizApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as QuizApi
        }
        8 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(PollApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as PollApi
        }
        9 -> CylaRaErrorParser().apply { gson = (p1 as Scope).get<Gson>() }
        10 -> {
            val scope = p1 as Scope
            GarbebexReportNetworkService(
                scope.get<Application>(),
                scope.get<ApiErrorParser>(),
                scope.get<ReportApi>(),
            )
        }
        11 -> {
            val scope = p1 as Scope
            DiamondsNetworkService(
                scope.get<PurchaseService>(),
                scope.get<PlanService>(),
                scope.get<ResponseErrorMapper>(),
            )
        }
        12 -> {
            val scope = p1 as Scope
            PollNetworkService(
                scope.get<ApiErrorParser>(),
                scope.get<PollApi>(),
            )
        }
        13 -> {
            val scope = p1 as Scope
            ContextFetcher(
                scope.get<ContextApi>(),
                scope.get<ResponseErrorMapper>(),
            )
        }
        // ProfileNetworkService is not in the tree yet; built through its plain constructor.
        14 -> ProfileNetworkService()
        15 -> {
            val scope = p1 as Scope
            EnvironmentResolver(
                scope.get<ServiceHolder>(),
            )
        }
        16 -> {
            val scope = p1 as Scope
            UriUploadPartMapper(
                scope.get<Context>(),
            )
        }
        17 -> {
            val scope = p1 as Scope
            UrlTokenSigner(
                scope.get<SettingsRepository>(),
            )
        }
        18 -> {
            val scope = p1 as Scope
            ExploreNetworkService(
                scope.get<UserSearchApi>(),
                scope.get<ApiErrorParser>(),
            )
        }
        19 -> {
            val scope = p1 as Scope
            AuthorizationNetworkService(
                scope.get<UserAuthApi>(),
                scope.get<ResponseErrorMapper>(),
            )
        }
        20 -> {
            val scope = p1 as Scope
            RoomAssetsNetworkService(
                scope.get<RoomAssetsApi>(),
                scope.get<CylaRaErrorParser>(),
                scope.get<ProductApi>(),
                scope.get<RoomApiService>(),
                scope.get<SelveRenGiftApi>(),
                scope.get<DmApi>(),
            )
        }
        else -> {
            val scope = p1 as Scope
            ServiceFactory(
                scope.get<HttpClientFactory>(),
                scope.get<EnvironmentResolver>(),
                scope.get<Gson>(),
            )
        }
    }
}

package servicedefinitions

import ads2.ConfigProvider
import analytics3.DependencyScope
import android.app.Application
import android.content.Context
import app.cache.CacheHolder
import app.chat.network.DmApi
import app.database.factory.DatabaseProvider
import app.dm.mapper.DmMessageMapper
import app.dm.mapper.LastMessageMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.featureconfig.RemoteFeatureConfig
import app.holders.ProviderHolder
import app.network.api.HelpAndBankApi
import app.network.errors.ResponseErrorMapper
import app.profile.attributes.DeviceParams
import app.selveren.socket.SocketClient
import app.velvetra.CallSocketSpec
import attributes.AttributeProvider
import bannerrepository.RoomsBannersRepository
import auth.SettingsRepository
import callflow.CallFlowController
import valtara.manager.LifecycleCallbacks
import callstate.SessionFeaturesHolder
import media.DraftDao
import databasedao.SettingsDao
import dmsession.DmSessionProvider
import environment.EnvironmentResolver
import feed.provider.FeedCategoryCache
import feed.provider.FeedProviderPool
import feed.provider.FeedScopePool
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.garbebex.astro.data.repository.AstroHomeRepository
import io.garbebex.astro.domain.AstroDefaultFilterInitialize
import io.garbebex.astro.domain.AstroHomeUseCase
import io.garbebex.astro.domain.HomeAstroProvider
import io.garbebex.astro.domain.HomeBannerProvider
import io.garbebex.astro.domain.ToolsAnalytics
import io.garbebex.astro.ui.hub.TelviLioViewModel
import io.garbebex.astro.ui.quality.AstroQualityViewModel
import io.garbebex.database.service.DiamondsPurchasesDaoService
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.rooms.banners.RoomsBannersNetworkService
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.garbebex.valtara.component.live.core.util.RoomExitHandler
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.VelveTraSessionImpl
import io.valtara.domain.core.dm.scenario.VelveTraScenarioDispatcher
import io.valtara.domain.core.dm.scenario.chat.ChangeTypingScenario
import io.valtara.domain.core.dm.scenario.chat.SendMessageScenario
import io.valtara.domain.core.dm.scenario.chat.UpdateMessageAttributesScenario
import io.valtara.domain.core.dm.scenario.invite.AcceptInviteScenario
import io.valtara.domain.core.dm.scenario.invite.CancelInviteScenario
import io.valtara.domain.core.dm.scenario.invite.DeclineInviteScenario
import io.valtara.domain.core.dm.scenario.invite.SendInviteScenario
import io.valtara.domain.core.dm.scenario.room.EndCallScenario
import io.valtara.domain.manager.CallAnalytics
import io.valtara.domain.manager.LocationFetcher
import io.valtara.domain.provider.CallBalanceProvider
import repository.PaidDMRepository
import metrics.AnalyticsTrackerHolder
import org.koin.core.scope.Scope
import overlay.CallOverlay
import app.profile3.ProfileSettingsManager
import io.valtara.domain.core.dm.VelveTraAnalytics
import telvilio.TelviLioRepository
import tracking.AnalyticsTracker
import upload.UploadRequestFactory
import valtara.manager.ValtaRaBufferManager
import androidx.room.RoomDatabase

/**
 * Koin definitions of the home, database, socket and direct-message services of the app module.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ServiceDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val scope = p1 as Scope
            AstroDefaultFilterInitialize(
                scope.get<LocationStorageImpl>(),
                scope.get<LocationProviderImpl>(),
                scope.get<FeedCategoryCache>(),
            )
        }
        1 -> {
            val scope = p1 as Scope
            ToolsAnalytics(
                scope.get<DependencyScope>(),
                scope.get<AttributeProvider>(),
                scope.get<DeviceParams>(),
                scope.get<BalanceInfoCollectorImpl>(),
            )
        }
        2 -> {
            val scope = p1 as Scope
            AstroHomeUseCase(
                scope.get<FeedProviderPool>(),
                scope.get<FeedScopePool>(),
                scope.get<AstroDefaultFilterInitialize>(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            HomeBannerProvider(
                scope.get<RoomsBannersRepository>(),
            )
        }
        4 -> {
            val scope = p1 as Scope
            HomeAstroProvider(
                scope.get<AstroHomeRepository>(),
                scope.get<AnalyticsTracker>(),
                scope.get<TelviLioRepository>(),
            )
        }
        5 -> CacheHolder()
        6 -> {
            val scope = p1 as Scope
            TelviLioViewModel(
                scope.get<ProviderHolder>(),
                scope.get<Application>(),
                scope.get<HomeAstroProvider>(),
                scope.get<UserSessionStore>(),
                scope.get<ToolsAnalytics>(),
                scope.get<RemoteFeatureConfig>(),
            )
        }
        7 -> {
            val scope = p1 as Scope
            AstroQualityViewModel(
                scope.get<app.analytics.AnalyticsTracker>(),
                scope.get<UserSessionStore>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<Application>(),
            )
        }
        10 -> {
            val scope = p1 as Scope
            DraftDao(
                scope.get<RoomDatabase>(),
            )
        }
        11 -> {
            val scope = p1 as Scope
            DiamondsPurchasesDaoService(
                scope.get<DatabaseProvider>(),
            )
        }
        // SettingsDao is not in the tree yet; built through its plain constructor.
        12 -> SettingsDao()
        // UploadRequestFactory is not in the tree yet; built through its plain constructor.
        13 -> UploadRequestFactory()
        14 -> {
            val scope = p1 as Scope
            CoreV3NetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<HelpAndBankApi>(),
            )
        }
        15 -> {
            val scope = p1 as Scope
            ChatCallNetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<DmApi>(),
            )
        }
        16 -> {
            val scope = p1 as Scope
            RoomsBannersNetworkService(
                scope.get<ResponseErrorMapper>(),
                scope.get<app.banners.BannerApi>(),
            )
        }
        18 -> {
            val scope = p1 as Scope
            SelveRenSocketManager(
                scope.get<SocketClient>(),
                scope.get<SettingsRepository>(),
                scope.get<EnvironmentResolver>(),
                scope.get<CredentialsProvider>(),
                scope.get<UserSessionStore>(),
                scope.get<ConfigProvider>(),
            )
        }
        // CallFlowController is not in the tree yet; built through its plain constructor.
        19 -> CallFlowController()
        20 -> {
            val scope = p1 as Scope
            DMSocket(
                scope.get<CallSocketSpec>(),
                scope.get<SettingsRepository>(),
                scope.get<ConfigProvider>(),
                scope.get<CredentialsProvider>(),
                scope.get<EnvironmentResolver>(),
            )
        }
        21 -> ValtaRaBufferManager()
        // DmSessionProvider is not in the tree yet; built through its plain constructor.
        22 -> DmSessionProvider()
        23 -> {
            val scope = p1 as Scope
            ChangeTypingScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        24 -> {
            val scope = p1 as Scope
            SendMessageScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
                scope.get<DmMessageMapper>(),
                scope.get<MessageMapper>(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            UpdateMessageAttributesScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
                scope.get<DmMessageMapper>(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            VelveTraScenarioDispatcher(
                scope.get<SendInviteScenario>(),
                scope.get<AcceptInviteScenario>(),
                scope.get<CancelInviteScenario>(),
                scope.get<DeclineInviteScenario>(),
                scope.get<EndCallScenario>(),
                scope.get<ChangeTypingScenario>(),
                scope.get<SendMessageScenario>(),
                scope.get<UpdateMessageAttributesScenario>(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            VelveTraSessionImpl(
                scope.get<Context>(),
                scope.get<UserSessionStore>(),
                scope.get<CountryCodeManagerImpl>(),
                scope.get<CallBalanceProvider>(),
                scope.get<AnalyticsTrackerHolder>(),
                scope.get<ProfileSettingsManager>(),
                scope.get<VelveTraAnalytics>(),
                scope.get<LocationFetcher>(),
                scope.get<SessionFeaturesHolder>(),
                scope.get<VelveTraScenarioDispatcher>(),
                scope.get<CallOverlay>(),
                scope.get<LifecycleCallbacks>(),
                scope.get<CallAnalytics>(),
                scope.get<PaidDMRepository>(),
                scope.get<ValtaRaBufferManager>(),
                scope.get<RoomExitHandler>(),
            )
        }
        28 -> DmMessageMapper()
        else -> LastMessageMapper()
    }
}

/*
 * Fills Koin modules or converts small values, picking the body by the integer selector each
 * ModuleDispatcher is built with. Module cases cast the argument to a Koin Module and add
 * BeanDefinitions whose builder is another dispatcher object plus a case number. Singletons go
 * through a HashCombiner and are marked for creation at start when the module starts eagerly;
 * factories are indexed directly. Some module cases pair a definition with a second
 * ModuleDispatcher (selector 4, 5, 9, 24, 25 or 27), whose case appends one interface to a
 * BeanDefinition's secondary types. The remaining cases convert a Float, JSONObject, home event,
 * room, map entry, descriptor builder, downloaded bitmap or InsetterDsl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di9

import app.profile.api.UserAccountApi
import accountapi.UserStatusApi
import analytics.AnalyticsContext
import analytics.AnalyticsHolder
import analyticsdefinitions.AnalyticsDefinitions
import analyticsproviders.ActivityLifecycleService
import analyticsproviders.AppEventService
import analyticsproviders.ApplicationLaunchedService
import app.analytics.AnalyticEventMapper
import analytics4.CleverTapAnalytics
import analytics4.FacebookAnalytics
import analytics4.FirebaseTracker
import analyticstracking.AnalyticsTracker
import analyticstracking.AnalyticsTrackerImpl
import analyticstracking.EventLogger
import analyticstracking.EventLoggerImpl
import app.network4.ApiService
import assetsapi.AssetsApi
import dashboard.mapping.TelviLioMapper
import dashboard.mapping.TelviLioTipMapper
import dashboard.mapping.DashboardEarningsMapper
import auth.api.UserAuthApi
import app.banners.BannerApi
import app.payment2.PlanService
import app.payment2.PurchaseService
import com.clevertap.android.sdk.network.DownloadedBitmap
import valtara.manager.ValtaRaBufferManager
import core.Marker
import app.cache.CacheHolder
import calldefinitions.DefinitionFactory
import callerrors.CallErrorTranslator
import calls.CallFeatureProvider
import callfeature.CallFeatureWrapper
import callflow.CallFlowController
import app.call.mapping.CallEndReasonMapper
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeFromIntMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.network.api3.GarbebexApiService
import analytics2.ClipboardHelper
import com.bumptech.glide.d_2
import com.google.gson.Gson
import contentapi.ContentApi
import contentcategories.ContentCategoriesLoader
import databasedao.BannerDao
import databasedao.ChatDao
import contact.ContactDao
import media.DraftDao
import app.data.ExecutorFactory
import databasedao.GiftDao
import media.MediaDao
import databasedao.NotificationDao
import app.purchase2.PurchaseDao
import databasedao.RoomDao
import databasedao.SearchHistoryDao
import databasedao.SettingsDao
import databasedao.UserDao
import app.database.factory.DatabaseProvider
import app.di.definitions.DefinitionDispatcher
import app.di.module.DefinitionLambda
import descriptorproviders.DescriptorProviders
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import diinstance.QualifierDefaults
import org.koin.core.module.Module
import diregistration.HashCombiner as PcHashCombiner
import app.scope.ScopeRegistry
import diwiring.HashCombiner
import app.chat.network.DmApi
import app.dm.mapper.DmMessageMapper
import app.dm.mapper.LastMessageMapper
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraCurrencyInfoMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.dm.mapper.VelveTraMessageTypeMapper
import app.dm.mapper.VelveTraPaymentTypeMapper
import app.dm.mapper.VelveTraSessionMapper
import app.dm.mapper.PermissionMapper
import app.dm.mapper.ThreadMapper
import dmmapping.ThreadMessageMapper
import app.dm.mapper.ThreadSessionMapper
import dmmapping.UserMapper
import dmmapping.WalletMapper
import dmrepository.DmRepository
import dmsession.DmSessionProvider
import environment.EnvironmentResolver
import app.network.errors.ApiErrorParser
import app.network.errors.CylaRaErrorParser
import app.network.errors.ResponseErrorMapper
import app.events.api.EventApi
import app.feed.network.FeedCategoriesApi
import feed.FeedConfig
import app.network.games.GamesApiHolder
import app.game.socket.GameAckResponseHandler
import app.game.socket.GameMessageEncoder
import gamesservice.GamesService
import app.ads4.GiftAdsApi
import app.di.GsonHolder
import app.network.api.HelpAndBankApi
import astro.home.CallEvent
import astro.home.HomeEvent
import astro.home.PromoState
import dev.chrisbanes.insetter.InsetterDsl
import app.modules.KoinModuleBuilder
import app.net.interceptors.DefaultHeadersInterceptor
import app.net.interceptors.DeviceIdInterceptor
import app.net.interceptors.LanguageHeaderInterceptor
import io.garbebex.analytics.data.GarbebexAnalyticsRepository
import io.garbebex.analytics.data.InstallReferrerRepository
import io.garbebex.analytics.data.MgvrRepository
import io.garbebex.analytics.service.GarbebexAnalyticsService
import io.garbebex.astro.data.repository.AstroHomeRepository
import io.garbebex.astro.domain.AstroDefaultFilterInitialize
import io.garbebex.astro.domain.AstroHomeUseCase
import io.garbebex.astro.domain.HomeAstroProvider
import io.garbebex.astro.domain.HomeBannerProvider
import io.garbebex.astro.domain.ToolsAnalytics
import io.garbebex.astro.ui.home.AstroHomeViewModel
import io.garbebex.astro.ui.hub.TelviLioViewModel
import io.garbebex.astro.ui.quality.AstroQualityViewModel
import io.garbebex.database.service.DiamondsPurchasesDaoService
import io.garbebex.database.service.ProfileDaoService
import io.garbebex.database.service.RoomsAdBannersDaoService
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.interceptors.FirebaseAppCheckInterceptor
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.network.service.ads.AdsNetworkService
import io.garbebex.network.service.analytics.GarbebexAnalyticsNetworkService
import io.garbebex.network.service.auth.AuthorizationNetworkService
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.network.service.explore.ExploreNetworkService
import io.garbebex.network.service.games.GarbebexGamesApiService
import io.garbebex.network.service.games.racing.GarbebexGameRacingNetworkService
import io.garbebex.network.service.languages.LanguageNetworkCalls
import io.garbebex.network.service.mgvr.MgvrNetworkCalls
import io.garbebex.network.service.playintegrity.SpamProtectionNetworkCalls
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import io.garbebex.network.service.profile.ProfileNetworkService
import io.garbebex.network.service.quiz.QuizNetworkService
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.garbebex.network.service.report.GarbebexReportNetworkService
import io.garbebex.network.service.rooms.RoomAssetsNetworkService
import io.garbebex.network.service.rooms.RoomAssetsApi
import io.garbebex.network.service.rooms.audio.AudioRoomsNetworkService
import io.garbebex.network.service.rooms.banners.RoomsBannersNetworkService
import io.garbebex.network.service.rooms.category.ValtaRaCategoriesNetworkService
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.garbebex.network.service.rooms.feed.ValtaRaFeedNetworkService
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import io.garbebex.network.service.rooms.poll.PollNetworkService
import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService
import io.garbebex.network.service.webviews.ContextFetcher
import io.garbebex.onboarding.data.content.ApiVideoContentPropertiesSource
import io.garbebex.onboarding.data.content.RemoteConfigVideoContentPropertiesSource
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.VelveTraSessionImpl
import io.valtara.domain.core.dm.scenario.VelveTraScenarioDispatcher
import io.valtara.domain.core.dm.scenario.chat.ChangeTypingScenario
import io.valtara.domain.core.dm.scenario.chat.SendMessageScenario
import io.valtara.domain.core.dm.scenario.chat.UpdateMessageAttributesScenario
import io.valtara.domain.core.dm.scenario.collector.VelveTraEventsCollector
import io.valtara.domain.core.dm.scenario.collector.VelveTraSessionStateCollector
import io.valtara.domain.core.dm.scenario.invite.AcceptInviteScenario
import io.valtara.domain.core.dm.scenario.invite.CancelInviteScenario
import io.valtara.domain.core.dm.scenario.invite.DeclineInviteScenario
import io.valtara.domain.core.dm.scenario.invite.SendInviteScenario
import io.valtara.domain.core.dm.scenario.room.EndCallScenario
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.manager.CallAnalytics
import io.valtara.domain.manager.CallController
import io.valtara.domain.manager.LocationFetcher
import jsonelement.DeferredDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import app.network.AppUrlDecorator
import app.network.ContextHolder
import app.network.HttpClientFactory
import app.network.ServiceFactory
import networkconfig.NetworkConfig
import networkconfig.NetworkSettings
import networkdefinitions.ApiDefinitions
import networkdefinitions.ClientDefinitions
import networkdefinitions.NetworkDefinitions
import notificationapi.NotificationApi
import onboarding.OnboardingRepository
import org.json.JSONObject
import org.koin.core.definition.Kind
import app.velvetra.socket.VelveTraAckMapper
import app.velvetra.socket.VelveTraEventMapper
import paiddmmapping.VelveTraMessageEncoder
import paiddmsocket.VelveTraSocket
import policy.PolicyProvider
import app.poll.api.PollApi
import app.network.api2.UserPreferencesApi
import selveren.SelveRenAckParser
import selveren.SelveRenEventMapper
import selveren.SelveRenGiftApi
import app.products.ProductApi
import quiz2.QuizApi
import brivano.BrivaNoApi
import network.refer.ReferApi
import network.report.ReportApi
import app.valtara.api.RoomApiService
import app.rooms.network.SolriNoApi
import app.room.socket.RoomSocketAckParser
import app.room.socket.RoomSocketEventMapper
import roomsocket.RoomSocketMessageEncoder
import roomssocket.RoomsSocketClient
import app.search.api.UserSearchApi
import di.ServiceDefinitions
import io.garbebex.onboarding.ui.OnBoardingViewModel
import app.modules.ContentLanguageViewModel
import servicedefinitions.ServiceDefinitions as ModuleServiceDefinitions
import io.garbebex.valtara.data.repository.impl.DiamondRepositoryImpl
import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomAssetRepositoryImpl
import io.garbebex.valtara.data.repository.impl.GameRepositoryImpl
import io.garbebex.valtara.data.repository.impl.VelveTraRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomsBannersRepositoryImpl
import io.garbebex.valtara.component.overlay.impl.CallUIController
import repository.DiamondRepository
import app.contract.Navigator
import app.contract.ProfileDataSource
import app.contract.GiftRepository
import contract.GameRepository
import repository.PaidDMRepository
import bannerrepository.RoomsBannersRepository
import overlay.CallOverlay
import app.images.CoilImageLoader
import app.images.ImageLoader
import app.di13.ViewModelDefinitionA as RoomViewModelDefinitions
import app.di13.ModuleDefinition as AudioRoomDefinitions
import app.di13.DefinitionLambda as LiveRoomDefinitions
import apimapper.ApiFeedCategoriesMapper
import app.valtara.mapping.FeedFilterMapper
import app.filter.mapper.CategoryEntityMapper
import app.filter.mapper.FilterEntityMapper
import entitymapper.SubCategoryEntityMapper
import entitymapper.MediaTypeEntityMapper
import mapper.FeedMapper
import repository.FeedCategoriesRepository
import app.di13.ModuleDefinitionDispatcher
import app.earnings.EarningsViewModel
import app.chatprice.ChatPriceViewModel
import navigation.ProfileOpener
import io.garbebex.valtara.component.live.core.scenario.ResetRoomScenario
import roommapper.RoomErrorTypeMapper
import app.rooms.join.RoomJoinReporter
import app.rooms.join.RoomJoinRetry
import app.audio.store.RoomEventStore
import feature.gate.DeviceProviderViewModel
import io.garbebex.valtara.ui.video.resume.LiveRoomResumeViewModel
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariViewModel
import preferences.PreferencesManager
import store.StoreLauncher
import io.garbebex.valtara.component.garbebex.LiveRoomComponent
import callstate.SessionFeaturesHolder
import dispatch.DispatcherProvider
import io.valtara.domain.core.dm.VelveTraAnalytics
import metrics.AnalyticsTrackerHolder
import preferences.UserPreferences
import feed.provider.FeedProviderPool
import app.data.TipRepository
import quaravan.TaskAndRewardsViewModel
import app.bridge2.ShareViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.RoomStoreViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.RoomStyleMainViewModel
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionViewModel
import io.garbebex.onboarding.ui.ContentCategoryViewModel
import ratingconfig.RatingPrompt
import app.games.ResourceHelper
import settings.RoomSettings
import config.GameUiConfigFactory
import factory.ItemViewFactory
import io.garbebex.valtara.component.live.binding.LiveBindingManager
import auth.LoginContract
import app.notifications.setup.NotificationSetup
import entrypoints.EntryPointResolver
import app.selveren.socket.SocketClient
import socketconnection.SocketConnection
import upload.UploadRequestFactory
import app.upload.UriUploadPartMapper
import uploadapi.UploadApi
import auth.UrlTokenSigner
import java.util.Date
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import app.analytics.Placeholder
import analytics.EmptyListProvider
import setup.JsonConfig as DatabaseConfig

/**
 * Lambda bodies chosen by [selector]: Koin module declarations, definition options
 * and a few small mapping functions.
 */
class ModuleDispatcher(@JvmField val selector: Int) : (Any?) -> Any? {

    /**
     * Registers the HTTP, API, socket and network helper types in the given Module. Singletons go
     * through HashCombiner.registerSingle; factories go through indexPrimaryType on a
     * FactoryInstanceFactory. Every definition uses the root scope qualifier, no name qualifier
     * and an empty secondary type list, so each type is found only by its own class. Within this
     * method ApiDefinitions 0 to 29, NetworkDefinitions 0 to 35 and ClientDefinitions 0 to 21 each
     * appear exactly once. A new number for one of those classes should therefore come from
     * outside those ranges. Selector 15 is the caller, and the result is Unit.
     */
    private fun networkModule(o: Any?): Any {
        // The cast accepts only a Koin Module and throws ClassCastException for anything else.
        // Selector 15 hands its argument over unchanged, so the same rule holds for whoever
        // invokes ModuleDispatcher(15).
        val module = o as Module
        // Kind.Singleton means the container keeps one instance per scope and gives that same
        // object to every consumer. Each definition built with singleKind below follows that rule,
        // unlike the factoryKind definitions that start further down.
        val singleKind = Kind.Singleton
        // The body that builds each type is picked by a dispatcher class plus a number, and each
        // class numbers its bodies separately. DefinitionDispatcher(28) builds
        // ValtaRaFeedNetworkService while NetworkDefinitions(28) builds
        // GarbebexAnalyticsNetworkService, so a number means nothing without its class. The eager
        // check follows registerSingle because prepareForCreationAtStart takes the value that call
        // returns.
        val audioRooms = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), AudioRoomsNetworkService::class, null, NetworkDefinitions(6), singleKind, emptyList()), module)
        // shouldCreateAtStart is asked again for every singleton here instead of being read once.
        // When it returns false, the value registerSingle returned is not used further, and the
        // instance is built on its first lookup instead of at module load.
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(audioRooms)
        }
        // DefinitionDispatcher numbers in this method are 28 here, 26 for ContextHolder and 29 for
        // BannerApi. Selector 13 uses the same class's 7 to 21 for the database types, so those
        // ranges do not overlap within this class.
        val valtaRaFeed = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ValtaRaFeedNetworkService::class, null, DefinitionDispatcher(28), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(valtaRaFeed)
        }
        // ValtaRaCategoriesNetworkService takes NetworkDefinitions 10, and
        // AudioRoomsNetworkService above takes 6. They are two of the five NetworkDefinitions
        // numbers (6, 10, 17, 22, 28) placed among the room and analytics services before the
        // block of API interfaces that starts at 0.
        val valtaRaCategories = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ValtaRaCategoriesNetworkService::class, null, NetworkDefinitions(10), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(valtaRaCategories)
        }
        // VideoRoomsNetworkService is a singleton like the audio room service, so every screen
        // that resolves it shares one object for the life of the root scope.
        val videoRooms = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), VideoRoomsNetworkService::class, null, NetworkDefinitions(22), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(videoRooms)
        }
        // SelveRenNetworkService takes ApiDefinitions 4. The SelveRen socket pieces registered
        // later, SelveRenEventMapper and SelveRenAckParser, come from ApiDefinitions 26 and
        // ClientDefinitions 2. All three are singletons.
        val selveRen = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SelveRenNetworkService::class, null, ApiDefinitions(4), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(selveRen)
        }
        // The di.ServiceDefinitions builders used in this method are 14, 15 and 16, for CoreV3,
        // ChatCall and RoomsBanners. di.ServiceDefinitions is imported under its plain name, and
        // servicedefinitions.ServiceDefinitions is imported as ModuleServiceDefinitions. The two
        // number their cases separately, so ServiceDefinitions(14) and
        // ModuleServiceDefinitions(14) build unrelated types.
        val coreV3 = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), CoreV3NetworkService::class, null, ServiceDefinitions(14), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(coreV3)
        }
        val chatCall = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ChatCallNetworkService::class, null, ServiceDefinitions(15), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(chatCall)
        }
        // GarbebexNetworkService and GarbebexProfileNetworkService below take ApiDefinitions 16
        // and 28. Those numbers sit apart from the later run of ApiDefinitions that starts again
        // at 0 with LanguageHeaderInterceptor.
        val garbebexNetwork = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexNetworkService::class, null, ApiDefinitions(16), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(garbebexNetwork)
        }
        val garbebexProfile = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexProfileNetworkService::class, null, ApiDefinitions(28), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(garbebexProfile)
        }
        // Every ClientDefinitions in this method is built with a second argument of 0 as a Byte,
        // and only the first argument varies. Copy that form when adding another ClientDefinitions
        // entry.
        val garbebexReport = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexReportNetworkService::class, null, ClientDefinitions(10, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(garbebexReport)
        }
        // ExploreNetworkService and AuthorizationNetworkService take ClientDefinitions 18 and 19.
        // Together with 20 and 21 just below, these are the highest ClientDefinitions numbers in
        // the method.
        val explore = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ExploreNetworkService::class, null, ClientDefinitions(18, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(explore)
        }
        val authorization = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), AuthorizationNetworkService::class, null, ClientDefinitions(19, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(authorization)
        }
        val ads = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), AdsNetworkService::class, null, NetworkDefinitions(17), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(ads)
        }
        val analytics = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexAnalyticsNetworkService::class, null, NetworkDefinitions(28), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(analytics)
        }
        val mgvr = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), MgvrNetworkCalls::class, null, ApiDefinitions(9), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(mgvr)
        }
        val quiz = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), QuizNetworkService::class, null, ApiDefinitions(20), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(quiz)
        }
        // SpamProtectionNetworkCalls takes ClientDefinitions 1. The later run that starts at 0
        // with GameAckResponseHandler skips 1 because of this.
        val spamProtection = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SpamProtectionNetworkCalls::class, null, ClientDefinitions(1, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(spamProtection)
        }
        val poll = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), PollNetworkService::class, null, ClientDefinitions(12, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(poll)
        }
        // RoomAssetsNetworkService takes ClientDefinitions 20. RoomAssetsApi is registered
        // separately further down from NetworkDefinitions 30 under its own class, so each of the
        // two is resolved by its own type.
        val roomAssets = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomAssetsNetworkService::class, null, ClientDefinitions(20, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomAssets)
        }
        // ServiceFactory and HttpClientFactory are singletons, so every consumer that resolves
        // either gets the same object for as long as the root scope exists.
        val serviceFactory = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ServiceFactory::class, null, ClientDefinitions(21, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(serviceFactory)
        }
        // HttpClientFactory is the only type in this method built by app.di10.ServiceModule. It is
        // written with its package because that class is not imported. Its 21 with a zero byte is
        // unrelated to ClientDefinitions(21, 0) just above, since each builder class numbers its
        // own cases.
        val httpClientFactory = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), HttpClientFactory::class, null, app.di10.ServiceModule(21, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(httpClientFactory)
        }
        // ContextHolder takes DefinitionDispatcher 26 and is a singleton, so one holder object is
        // shared by all consumers.
        val contextHolder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ContextHolder::class, null, DefinitionDispatcher(26), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(contextHolder)
        }
        // RoomsBannersNetworkService takes di.ServiceDefinitions 16, the last of the three
        // di.ServiceDefinitions numbers in this method.
        val roomsBanners = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomsBannersNetworkService::class, null, ServiceDefinitions(16), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomsBanners)
        }
        // BannerApi takes DefinitionDispatcher 29, next to 28 for ValtaRaFeedNetworkService above.
        val bannerApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), BannerApi::class, null, DefinitionDispatcher(29), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(bannerApi)
        }
        // From here NetworkDefinitions runs mostly upward across the API interfaces. It skips 6,
        // 10, 17, 22 and 28, which the network services above use. The numbers 24 to 27 and 29 go
        // to the interceptors and ReferByUsernameNetworkService further down.
        val userAccountApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UserAccountApi::class, null, NetworkDefinitions(0), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(userAccountApi)
        }
        val reportApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ReportApi::class, null, NetworkDefinitions(1), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(reportApi)
        }
        // This RoomApiService is the class imported from app.valtara.api. A second RoomApiService
        // from app.rooms.api is registered later with its full package name. Koin keys each
        // definition by its class, so the two are resolved separately.
        val roomApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomApiService::class, null, NetworkDefinitions(2), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomApi)
        }
        val assetsApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), AssetsApi::class, null, NetworkDefinitions(3), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(assetsApi)
        }
        // GarbebexApiService (imported from app.network.api3) and network.service.GarbebexApi,
        // registered later with its package name, are different classes with their own
        // NetworkDefinitions numbers, 4 and 32.
        val garbebexApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexApiService::class, null, NetworkDefinitions(4), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(garbebexApi)
        }
        // DmApi is a singleton from NetworkDefinitions 5. The DM repository, scenarios and mappers
        // that selector 23 registers are separate definitions, built by DefinitionFactory and the
        // service definition classes.
        val dmApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), DmApi::class, null, NetworkDefinitions(5), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(dmApi)
        }
        val productApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ProductApi::class, null, NetworkDefinitions(7), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(productApi)
        }
        val userSearchApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UserSearchApi::class, null, NetworkDefinitions(8), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(userSearchApi)
        }
        // GiftAdsApi takes NetworkDefinitions 9, and MgvrNetworkCalls above takes ApiDefinitions
        // 9. They show that the same number under two builder classes builds two different types.
        val giftAdsApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GiftAdsApi::class, null, NetworkDefinitions(9), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(giftAdsApi)
        }
        val eventApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), EventApi::class, null, NetworkDefinitions(11), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(eventApi)
        }
        // ApiService, imported from app.network4, is registered under that exact class from
        // NetworkDefinitions 12. Lookups by any other type do not reach it, because no secondary
        // types are listed.
        val apiService = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ApiService::class, null, NetworkDefinitions(12), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(apiService)
        }
        val referApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ReferApi::class, null, NetworkDefinitions(13), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(referApi)
        }
        // SolriNoApi and FeedCategoriesApi take NetworkDefinitions 14 and 15. HelpAndBankApi after
        // them takes 16, and the sequence then jumps to 30 for the room assets API.
        val solriNoApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SolriNoApi::class, null, NetworkDefinitions(14), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(solriNoApi)
        }
        val feedCategoriesApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), FeedCategoriesApi::class, null, NetworkDefinitions(15), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(feedCategoriesApi)
        }
        val helpAndBankApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), HelpAndBankApi::class, null, NetworkDefinitions(16), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(helpAndBankApi)
        }
        // NetworkDefinitions 30 to 35 form one block: RoomAssetsApi, SelveRenGiftApi and four
        // types written with their package names. The package names are needed because those
        // classes are not imported. For the two RoomApiService classes they also keep the
        // definitions apart.
        val roomAssetsApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomAssetsApi::class, null, NetworkDefinitions(30), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomAssetsApi)
        }
        val selveRenGiftApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SelveRenGiftApi::class, null, NetworkDefinitions(31), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(selveRenGiftApi)
        }
        // network.service.GarbebexApi is written with its package because only the similarly named
        // GarbebexApiService is imported.
        val garbebexRetrofitApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), network.service.GarbebexApi::class, null, NetworkDefinitions(32), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(garbebexRetrofitApi)
        }
        val clientRoomApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), app.rooms.api.RoomApiService::class, null, NetworkDefinitions(33), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(clientRoomApi)
        }
        // spam.detection.SpamDetectionApi takes NetworkDefinitions 34. It is a separate type from
        // SpamProtectionNetworkCalls above, which ClientDefinitions 1 builds.
        val spamDetectionApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), spam.detection.SpamDetectionApi::class, null, NetworkDefinitions(34), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(spamDetectionApi)
        }
        val contextApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), app.contextapi.ContextApi::class, null, NetworkDefinitions(35), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(contextApi)
        }
        // After the 30 to 35 block the sequence returns to NetworkDefinitions 18 to 21 for the
        // games API, BrivaNoApi, UserAuthApi and UserStatusApi. The numbers are not in
        // registration order, so each must be checked against its class rather than counted by
        // position.
        val gamesApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexGamesApiService::class, null, NetworkDefinitions(18), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gamesApi)
        }
        val brivaNoApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), BrivaNoApi::class, null, NetworkDefinitions(19), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(brivaNoApi)
        }
        val userAuthApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UserAuthApi::class, null, NetworkDefinitions(20), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(userAuthApi)
        }
        val userStatusApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UserStatusApi::class, null, NetworkDefinitions(21), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(userStatusApi)
        }
        // UploadApi is a singleton from NetworkDefinitions 23. The upload helpers at the end of
        // this method, by contrast, are factories.
        val uploadApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UploadApi::class, null, NetworkDefinitions(23), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(uploadApi)
        }
        // Kind.Factory makes the container build a new instance on every lookup and keep none.
        // Factories are indexed straight into the module with no eager-start step, because no
        // stored instance exists to create in advance.
        val factoryKind = Kind.Factory
        // AuthInterceptor and FirebaseAppCheckInterceptor are factories, so each consumer that
        // resolves one gets its own interceptor object. Any state an interceptor holds stays with
        // that consumer.
        val authInterceptor = BeanDefinition(QualifierDefaults.rootScopeQualifier(), AuthInterceptor::class, null, NetworkDefinitions(24), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(authInterceptor))
        val appCheckInterceptor = BeanDefinition(QualifierDefaults.rootScopeQualifier(), FirebaseAppCheckInterceptor::class, null, NetworkDefinitions(25), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(appCheckInterceptor))
        // ReferByUsernameNetworkService is a singleton placed among the interceptor factories. Its
        // NetworkDefinitions 26 falls between the interceptors' 24, 25 and 27.
        val referByUsername = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ReferByUsernameNetworkService::class, null, NetworkDefinitions(26), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(referByUsername)
        }
        // DeviceIdInterceptor and DefaultHeadersInterceptor are factories from NetworkDefinitions
        // 27 and 29. Number 28 belongs to GarbebexAnalyticsNetworkService above.
        val deviceIdInterceptor = BeanDefinition(QualifierDefaults.rootScopeQualifier(), DeviceIdInterceptor::class, null, NetworkDefinitions(27), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(deviceIdInterceptor))
        val defaultHeadersInterceptor = BeanDefinition(QualifierDefaults.rootScopeQualifier(), DefaultHeadersInterceptor::class, null, NetworkDefinitions(29), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(defaultHeadersInterceptor))
        // LanguageHeaderInterceptor starts ApiDefinitions again at 0. From here up to
        // VelveTraEventMapper the ApiDefinitions numbers climb, skipping those already used above:
        // 4, 9, 16, 20 and 28.
        val languageHeaderInterceptor = BeanDefinition(QualifierDefaults.rootScopeQualifier(), LanguageHeaderInterceptor::class, null, ApiDefinitions(0), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(languageHeaderInterceptor))
        // AppUrlDecorator is a singleton, unlike the header interceptors just above, so one
        // decorator object is shared by every consumer.
        val appUrlDecorator = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), AppUrlDecorator::class, null, ApiDefinitions(1), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(appUrlDecorator)
        }
        // PlanService and PurchaseService take ApiDefinitions 2 and 3 and are singletons, so all
        // callers share one of each.
        val planService = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), PlanService::class, null, ApiDefinitions(2), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(planService)
        }
        val purchaseService = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), PurchaseService::class, null, ApiDefinitions(3), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(purchaseService)
        }
        val contentApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ContentApi::class, null, ApiDefinitions(5), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(contentApi)
        }
        val notificationApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), NotificationApi::class, null, ApiDefinitions(6), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(notificationApi)
        }
        // NetworkConfig and NetworkSettings, from ApiDefinitions 7 and 12, are singletons.
        // Whatever values they hold are therefore the same for every consumer in the root scope.
        val networkConfig = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), NetworkConfig::class, null, ApiDefinitions(7), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(networkConfig)
        }
        // ApiErrorParser and ResponseErrorMapper take ApiDefinitions 8 and 10. CylaRaErrorParser,
        // registered later from ClientDefinitions 9, is a separate singleton under its own class.
        val apiErrorParser = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ApiErrorParser::class, null, ApiDefinitions(8), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(apiErrorParser)
        }
        val responseErrorMapper = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ResponseErrorMapper::class, null, ApiDefinitions(10), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(responseErrorMapper)
        }
        // Gson is registered as a singleton under the plain Gson class, so every definition that
        // asks for Gson gets this one instance. GsonHolder, from ApiDefinitions 21 further down,
        // is a separate singleton under its own type.
        val gson = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), Gson::class, null, ApiDefinitions(11), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gson)
        }
        val networkSettings = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), NetworkSettings::class, null, ApiDefinitions(12), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(networkSettings)
        }
        val gamesApiHolder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GamesApiHolder::class, null, ApiDefinitions(13), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gamesApiHolder)
        }
        // GarbebexGameRacingNetworkService and GamesApiHolder are singletons. GamesService right
        // after them is a factory, so those two stay shared while each GamesService lookup yields
        // a new object.
        val gameRacing = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GarbebexGameRacingNetworkService::class, null, ApiDefinitions(14), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gameRacing)
        }
        // GamesService takes ApiDefinitions 15 with factoryKind and is indexed directly, so it
        // never appears in the eager-start set even when the module starts eagerly.
        val gamesService = BeanDefinition(QualifierDefaults.rootScopeQualifier(), GamesService::class, null, ApiDefinitions(15), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(gamesService))
        // The socket clients (RoomsSocketClient, SocketClient, VelveTraSocket) are factories. Each
        // consumer that resolves one gets its own instance, and whatever state it holds is not
        // shared with other consumers.
        val roomsSocketClient = BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomsSocketClient::class, null, ApiDefinitions(17), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(roomsSocketClient))
        val socketClient = BeanDefinition(QualifierDefaults.rootScopeQualifier(), SocketClient::class, null, ApiDefinitions(18), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(socketClient))
        val velveTraSocket = BeanDefinition(QualifierDefaults.rootScopeQualifier(), VelveTraSocket::class, null, ApiDefinitions(19), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(velveTraSocket))
        // GsonHolder takes ApiDefinitions 21. The socket mappers, encoders and ack parsers after
        // it are all singletons.
        val gsonHolder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GsonHolder::class, null, ApiDefinitions(21), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gsonHolder)
        }
        // The socket event mappers, message encoders and ack parsers from here on are singletons,
        // unlike the socket clients above. Each exists once per root scope, however many socket
        // client instances are built.
        val roomSocketEventMapper = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomSocketEventMapper::class, null, ApiDefinitions(22), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomSocketEventMapper)
        }
        val velveTraAckMapper = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), VelveTraAckMapper::class, null, ApiDefinitions(23), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(velveTraAckMapper)
        }
        val velveTraMessageEncoder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), VelveTraMessageEncoder::class, null, ApiDefinitions(24), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(velveTraMessageEncoder)
        }
        val gameMessageEncoder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GameMessageEncoder::class, null, ApiDefinitions(25), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gameMessageEncoder)
        }
        val selveRenEventMapper = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SelveRenEventMapper::class, null, ApiDefinitions(26), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(selveRenEventMapper)
        }
        val roomSocketMessageEncoder = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomSocketMessageEncoder::class, null, ApiDefinitions(27), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomSocketMessageEncoder)
        }
        // VelveTraEventMapper takes ApiDefinitions 29, the highest ApiDefinitions number here. The
        // VelveTra ack mapper and message encoder above take 23 and 24.
        val velveTraEventMapper = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), VelveTraEventMapper::class, null, ApiDefinitions(29), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(velveTraEventMapper)
        }
        // ClientDefinitions starts again at 0 with GameAckResponseHandler and climbs through the
        // parsers and APIs below. It skips 1, 10, 12 and 18 to 21, which the spam protection,
        // report, poll, explore, authorization, room assets and ServiceFactory definitions above
        // use.
        val gameAckResponseHandler = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), GameAckResponseHandler::class, null, ClientDefinitions(0, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(gameAckResponseHandler)
        }
        val selveRenAckParser = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), SelveRenAckParser::class, null, ClientDefinitions(2, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(selveRenAckParser)
        }
        val roomSocketAckParser = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), RoomSocketAckParser::class, null, ClientDefinitions(3, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(roomSocketAckParser)
        }
        // UserPreferencesApi, LanguageNetworkCalls, PolicyProvider, QuizApi and PollApi take
        // ClientDefinitions 4 to 8 in registration order. QuizApi and PollApi are distinct from
        // QuizNetworkService and PollNetworkService above.
        val userPreferencesApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), UserPreferencesApi::class, null, ClientDefinitions(4, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(userPreferencesApi)
        }
        val languages = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), LanguageNetworkCalls::class, null, ClientDefinitions(5, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(languages)
        }
        val policyProvider = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), PolicyProvider::class, null, ClientDefinitions(6, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(policyProvider)
        }
        val quizApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), QuizApi::class, null, ClientDefinitions(7, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(quizApi)
        }
        val pollApi = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), PollApi::class, null, ClientDefinitions(8, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(pollApi)
        }
        val cylaRaErrorParser = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), CylaRaErrorParser::class, null, ClientDefinitions(9, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(cylaRaErrorParser)
        }
        // DiamondsNetworkService takes ClientDefinitions 11, ContextFetcher 13 and
        // ProfileNetworkService 14. ProfileNetworkService is a different class from
        // GarbebexProfileNetworkService, which is registered above from ApiDefinitions 28.
        val diamonds = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), DiamondsNetworkService::class, null, ClientDefinitions(11, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(diamonds)
        }
        val contextFetcher = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ContextFetcher::class, null, ClientDefinitions(13, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(contextFetcher)
        }
        val profile = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), ProfileNetworkService::class, null, ClientDefinitions(14, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(profile)
        }
        // EnvironmentResolver takes ClientDefinitions 15 and is the last singleton in this method.
        // Everything after it is a factory.
        val environmentResolver = HashCombiner.registerSingle(BeanDefinition(QualifierDefaults.rootScopeQualifier(), EnvironmentResolver::class, null, ClientDefinitions(15, 0.toByte()), singleKind, emptyList()), module)
        if (module.shouldCreateAtStart()) {
            module.prepareForCreationAtStart(environmentResolver)
        }
        // The last three definitions are factories: UriUploadPartMapper and UrlTokenSigner from
        // ClientDefinitions 16 and 17, and UploadRequestFactory from ModuleServiceDefinitions 13.
        // ModuleServiceDefinitions 13 is the only servicedefinitions builder used in this method.
        val uriUploadPartMapper = BeanDefinition(QualifierDefaults.rootScopeQualifier(), UriUploadPartMapper::class, null, ClientDefinitions(16, 0.toByte()), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(uriUploadPartMapper))
        val urlTokenSigner = BeanDefinition(QualifierDefaults.rootScopeQualifier(), UrlTokenSigner::class, null, ClientDefinitions(17, 0.toByte()), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(urlTokenSigner))
        val uploadRequestFactory = BeanDefinition(QualifierDefaults.rootScopeQualifier(), UploadRequestFactory::class, null, ModuleServiceDefinitions(13), factoryKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(uploadRequestFactory))
        // Unit satisfies the Any return type, so invoke can pass this straight back to its caller.
        return Unit
    }

    /**
     * Declares the call controller, the call mappers and call analytics as root-scope singletons,
     * plus CallFeatureWrapper as a factory that can also be resolved as CallFeatureProvider.
     */
    private fun callManagerModule(o: Any?): Any {
        // As in networkModule, only a Koin Module is accepted. Selector 26 passes its argument
        // through unchanged.
        val module = o as Module
        val singleKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        // The root qualifier here comes from ScopeRegistry and is read once, while networkModule
        // calls QualifierDefaults.rootScopeQualifier() for each definition. Both are passed as
        // BeanDefinition's scope qualifier argument.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // DefinitionFactory 22 to 29 belong to this method: 22 for CallFeatureWrapper and 23 to 29
        // for the singletons. Selector 23 uses the same class's 0 to 21, so the range 0 to 29 is
        // split between these two cases with no number used twice.
        val callController = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallController::class, null, DefinitionFactory(23), singleKind, noSecondaryTypes), module)
        // createdAtStart is read once and reused for all seven singletons, so all of them are
        // added to eagerInstances or none are. Only singletons are added, because a factory keeps
        // no instance that could be created in advance.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(callController)
        }
        // LocationFetcher is a singleton next to the call controller, so every consumer shares one
        // fetcher object.
        val locationFetcher = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, LocationFetcher::class, null, DefinitionFactory(24), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(locationFetcher)
        }
        // The four call mappers are singletons: end reason, source, currency from Int and currency
        // to Int. The two currency mappers are separate types with separate builders, 27 and 28,
        // so changing one direction's definition does not touch the other's.
        val callEndReasonMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallEndReasonMapper::class, null, DefinitionFactory(25), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(callEndReasonMapper)
        }
        val callSourceMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallSourceMapper::class, null, DefinitionFactory(26), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(callSourceMapper)
        }
        val currencyFromIntMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CurrencyTypeFromIntMapper::class, null, DefinitionFactory(27), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(currencyFromIntMapper)
        }
        val currencyToIntMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CurrencyTypeToIntMapper::class, null, DefinitionFactory(28), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(currencyToIntMapper)
        }
        // CallAnalytics is the last singleton here and takes DefinitionFactory 29, the top of this
        // method's range.
        val callAnalytics = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallAnalytics::class, null, DefinitionFactory(29), singleKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.eagerInstances.add(callAnalytics)
        }
        // The options instance is created before the definition but is handed over only after the
        // factory is indexed. Selector 27 then appends CallFeatureProvider to the definition's
        // secondary types.
        val featureWrapperOptions = ModuleDispatcher(27)
        // CallFeatureWrapper is the only factory in this method. Like the singletons, its
        // definition starts with an empty secondary type list; selector 27's body is the one that
        // appends CallFeatureProvider to a BeanDefinition.
        val factoryKind = Kind.Factory
        val featureWrapperDefinition = BeanDefinition(rootQualifier, CallFeatureWrapper::class, null, DefinitionFactory(22), factoryKind, noSecondaryTypes)
        // This is a factory, so resolving either CallFeatureWrapper or CallFeatureProvider builds a
        // new wrapper each time.
        val featureWrapper = FactoryInstanceFactory(featureWrapperDefinition)
        module.indexPrimaryType(featureWrapper)
        // Pairs the module and the wrapper's factory in a KoinDefinition and passes it with the
        // selector-27 dispatcher to d_2.B. The value of that call is ignored, and the method
        // returns Unit.
        d_2.B(KoinDefinition(module, featureWrapper), featureWrapperOptions)
        return Unit
    }

    /**
     * Turns a DownloadedBitmap into a Pair of its bitmap and its bytes when its status is SUCCESS,
     * and into null for every other status. Because of the two !! operators, a SUCCESS result
     * whose bitmap or bytes is null throws NullPointerException rather than returning null.
     * Selector 28 calls it with its own argument.
     */
    private fun fetchBitmapBytes(o: Any?): Any? {
        val downloadedBitmap = o as DownloadedBitmap
        return when (downloadedBitmap.status) {
            // Example: SUCCESS with both fields set gives Pair(bitmap, bytes). Any other status
            // gives null without reading either field, even if both are filled.
            DownloadedBitmap.Status.SUCCESS -> Pair(downloadedBitmap.bitmap!!, downloadedBitmap.bytes!!)
            else -> null
        }
    }

    /**
     * Picks the body by selector, which is fixed when the instance is constructed, and treats the
     * single argument as whatever that case needs; a wrong argument type fails at the first cast.
     * Module cases (2, 3, 6, 7, 8, 10, 13, 15, 22, 23, 26) fill a Module and return Unit. Option
     * cases (4, 5, 9, 24, 25, 27) change a BeanDefinition and return Unit. Case 11 and the else
     * branch also return Unit, and the rest return a computed value or null.
     */
    override fun invoke(o: Any?): Any? {
        // Selectors 0, 1 and 14 share the same body, as do 19 and 20, so one conversion can be
        // reached under several numbers. Editing one copy leaves the others unchanged.
        when (selector) {
            0 -> {
                // Rounds a nullable Float to the nearest whole number as text, or gives an empty
                // string for null. roundToInt sends ties toward positive infinity: 2.5f gives "3",
                // -2.5f gives "-2" and 2.4f gives "2". A NaN throws IllegalArgumentException, and
                // values beyond the Int range become Int.MAX_VALUE or Int.MIN_VALUE before being
                // turned into text.
                val value = o as Float?
                return value?.let { it.roundToInt().toString() } ?: ""
            }
            1 -> {
                // Same conversion as selector 0: null becomes "", 7.49f becomes "7" and 7.5f
                // becomes "8".
                val value = o as Float?
                return value?.let { it.roundToInt().toString() } ?: ""
            }
            2 -> {
                // Analytics support module. ExecutorFactory is a singleton from DefinitionLambda
                // 10. DefinitionLambda 11 to 18 build factories indexed directly, and 9 builds
                // EmptyListProvider through registerFactory, so this case covers DefinitionLambda
                // 9 to 18.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // ExecutorFactory is the only singleton in this case, so createdAtStart is read
                // inline instead of being kept in a local. Selector 13 also declares
                // ExecutorFactory, built there by DefinitionDispatcher 10 instead of
                // DefinitionLambda 10.
                val executorFactory = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ExecutorFactory::class, null, DefinitionLambda(10, 0.toByte()), singleKind, noSecondaryTypes), module)
                if (module.createdAtStart) {
                    module.eagerInstances.add(executorFactory)
                }
                val factoryKind = Kind.Factory
                // ClipboardHelper and the analytics helpers after it are factories: each lookup
                // builds a new object, none is stored, and none is created at module load.
                val clipboardHelper = BeanDefinition(rootQualifier, ClipboardHelper::class, null, DefinitionLambda(11, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(clipboardHelper))
                // The local name eventSender holds the definition for the Placeholder class from
                // DefinitionLambda 12. Lookups must ask for Placeholder, because that is the
                // primary type and no secondary types are given.
                val eventSender = BeanDefinition(rootQualifier, Placeholder::class, null, DefinitionLambda(12, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(eventSender))
                val eventMapper = BeanDefinition(rootQualifier, AnalyticEventMapper::class, null, DefinitionLambda(13, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(eventMapper))
                // GarbebexAnalyticsRepository and MgvrRepository are factories here, so two
                // consumers resolving the same repository get two separate instances and share no
                // state through them.
                val analyticsRepository = BeanDefinition(rootQualifier, GarbebexAnalyticsRepository::class, null, DefinitionLambda(14, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(analyticsRepository))
                val mgvrRepository = BeanDefinition(rootQualifier, MgvrRepository::class, null, DefinitionLambda(15, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(mgvrRepository))
                val analyticsContext = BeanDefinition(rootQualifier, AnalyticsContext::class, null, DefinitionLambda(16, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(analyticsContext))
                val installReferrer = BeanDefinition(rootQualifier, InstallReferrerRepository::class, null, DefinitionLambda(17, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(installReferrer))
                // AnalyticsHolder is a factory from DefinitionLambda 18, the highest number in
                // this case. Selector 8 uses DefinitionLambda 19 for AstroHomeViewModel, and
                // selector 10 uses 22 to 27.
                val analyticsHolder = BeanDefinition(rootQualifier, AnalyticsHolder::class, null, DefinitionLambda(18, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(analyticsHolder))
                // EmptyListProvider is the only definition in this case passed to
                // PcHashCombiner.registerFactory instead of being indexed directly; both paths
                // receive a Kind.Factory definition.
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, EmptyListProvider::class, null, DefinitionLambda(9, 0.toByte()), factoryKind, noSecondaryTypes), module)
                return Unit
            }
            3 -> {
                // Analytics provider and tracker module, all singletons from AnalyticsDefinitions.
                // Numbers 22 to 25 and 30 to 32 build the provider services, and 20 and 21 build
                // AnalyticsTrackerImpl and EventLoggerImpl, which are also paired with selectors 4
                // and 5. Selector 6 uses the same class's 26 to 29.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val cleverTap = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CleverTapAnalytics::class, null, AnalyticsDefinitions(22), singleKind, noSecondaryTypes), module)
                // Read once and reused for the nine singletons in this case. When the module is
                // not eager, none of them is built until first asked for.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(cleverTap)
                }
                val firebase = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, FirebaseTracker::class, null, AnalyticsDefinitions(23), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(firebase)
                }
                val facebook = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, FacebookAnalytics::class, null, AnalyticsDefinitions(24), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(facebook)
                }
                // GarbebexAnalyticsService is a singleton here. The analytics network service it
                // is named after is registered separately by networkModule from NetworkDefinitions
                // 28.
                val analyticsService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, GarbebexAnalyticsService::class, null, AnalyticsDefinitions(25), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(analyticsService)
                }
                // ApplicationLaunchedService, ActivityLifecycleService and AppEventService take
                // AnalyticsDefinitions 30 to 32. Numbers 26 to 29 between them and the providers
                // belong to selector 6.
                val launchedService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ApplicationLaunchedService::class, null, AnalyticsDefinitions(30), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(launchedService)
                }
                val lifecycleService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ActivityLifecycleService::class, null, AnalyticsDefinitions(31), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(lifecycleService)
                }
                val appEventService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, AppEventService::class, null, AnalyticsDefinitions(32), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(appEventService)
                }
                // The tracker's options dispatcher is created before the definition it is paired
                // with. Selector 4's body appends AnalyticsTracker to the secondary types of the
                // BeanDefinition it is given; the definition itself is created with an empty list.
                val trackerOptions = ModuleDispatcher(4)
                val tracker = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, AnalyticsTrackerImpl::class, null, AnalyticsDefinitions(20), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(tracker)
                }
                d_2.B(KoinDefinition(module, tracker), trackerOptions)
                // Same pattern for the logger: selector 5's body appends EventLogger to a
                // BeanDefinition's secondary types, and EventLoggerImpl is registered from
                // AnalyticsDefinitions 21 before the pairing call.
                val loggerOptions = ModuleDispatcher(5)
                val logger = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, EventLoggerImpl::class, null, AnalyticsDefinitions(21), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(logger)
                }
                d_2.B(KoinDefinition(module, logger), loggerOptions)
                return Unit
            }
            4 -> {
                // plus has no duplicate check, so applying this option twice to one definition
                // lists AnalyticsTracker twice. The star-projected cast accepts a BeanDefinition
                // of any instance type.
                val definition = o as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + AnalyticsTracker::class
                return Unit
            }
            5 -> {
                // Same shape as selector 4 with EventLogger. A non-BeanDefinition argument throws
                // ClassCastException before secondaryTypes is touched.
                val definition = o as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + EventLogger::class
                return Unit
            }
            6 -> {
                // Astro and dashboard mapping types, all factories from AnalyticsDefinitions 26 to
                // 29. Nothing here is a singleton, so the case never reads createdAtStart or
                // touches eagerInstances.
                val module = o as Module
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // AstroHomeRepository is a factory, so each consumer gets its own repository, and
                // whatever state it holds stays with the consumer that resolved it.
                val astroHomeRepository = BeanDefinition(rootQualifier, AstroHomeRepository::class, null, AnalyticsDefinitions(26), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(astroHomeRepository))
                val hubTipMapper = BeanDefinition(rootQualifier, TelviLioTipMapper::class, null, AnalyticsDefinitions(27), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(hubTipMapper))
                val hubMapper = BeanDefinition(rootQualifier, TelviLioMapper::class, null, AnalyticsDefinitions(28), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(hubMapper))
                // DashboardEarningsMapper is the last AnalyticsDefinitions number used in this
                // file, 29, and goes through registerFactory rather than direct indexing.
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, DashboardEarningsMapper::class, null, AnalyticsDefinitions(29), factoryKind, noSecondaryTypes), module)
                return Unit
            }
            7 -> {
                // Astro home use cases plus a long run of shared helpers and room types. Early
                // singletons are registered one by one. Then two lists are walked, lostDefinitions
                // first and dataSingles second, and two factories close the case. createdAtStart
                // is read once below and governs every singleton in the case, including those in
                // both lists.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // AstroHomeUseCase, HomeBannerProvider and HomeAstroProvider come from
                // di.ServiceDefinitions 2 to 4. The factories at the end of this case use 0 and 1,
                // and selector 8 goes on with 5 to 9.
                val homeUseCase = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, AstroHomeUseCase::class, null, ServiceDefinitions(2), singleKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(homeUseCase)
                }
                val bannerProvider = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, HomeBannerProvider::class, null, ServiceDefinitions(3), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(bannerProvider)
                }
                val astroProvider = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, HomeAstroProvider::class, null, ServiceDefinitions(4), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(astroProvider)
                }
                // Helpers screens get from Koin (`by inject()`) that no module defined (servicedefinitions 45..54).
                val ratingPromptSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RatingPrompt::class, null, ModuleServiceDefinitions(45), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(ratingPromptSingle)
                }
                // ResourceHelper is built by app.di10.ServiceModule (27 with a zero byte) rather
                // than ModuleServiceDefinitions. networkModule uses the same class's 21 for
                // HttpClientFactory, and the list below uses its 22 and 28.
                val resourceHelperSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ResourceHelper::class, null, app.di10.ServiceModule(27, 0.toByte()), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resourceHelperSingle)
                }
                val roomSettingsSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomSettings::class, null, ModuleServiceDefinitions(47), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomSettingsSingle)
                }
                val gameUiConfigFactorySingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, GameUiConfigFactory::class, null, ModuleServiceDefinitions(48), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(gameUiConfigFactorySingle)
                }
                val itemViewFactorySingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ItemViewFactory::class, null, ModuleServiceDefinitions(49), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(itemViewFactorySingle)
                }
                val liveBindingManagerSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, LiveBindingManager::class, null, ModuleServiceDefinitions(50), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(liveBindingManagerSingle)
                }
                // LoginContract, NotificationSetup and EntryPointResolver are singletons, so every
                // screen that injects one of them shares one instance for the life of the root
                // scope.
                val loginContractSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, LoginContract::class, null, ModuleServiceDefinitions(51), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(loginContractSingle)
                }
                val notificationSetupSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, NotificationSetup::class, null, ModuleServiceDefinitions(52), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(notificationSetupSingle)
                }
                val entryPointResolverSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, EntryPointResolver::class, null, ModuleServiceDefinitions(53), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(entryPointResolverSingle)
                }
                val profileOpenerSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ProfileOpener::class, null, ModuleServiceDefinitions(54), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(profileOpenerSingle)
                }
                // Dependencies other definitions get from Koin that no module defined (servicedefinitions 55..61, 65..72).
                val sessionFeaturesHolderSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, SessionFeaturesHolder::class, null, ModuleServiceDefinitions(55), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionFeaturesHolderSingle)
                }
                val dispatcherProviderSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DispatcherProvider::class, null, ModuleServiceDefinitions(56), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(dispatcherProviderSingle)
                }
                val velveTraAnalyticsSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraAnalytics::class, null, ModuleServiceDefinitions(57), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(velveTraAnalyticsSingle)
                }
                val analyticsTrackerHolderSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, AnalyticsTrackerHolder::class, null, ModuleServiceDefinitions(58), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(analyticsTrackerHolderSingle)
                }
                val userPreferencesSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, UserPreferences::class, null, ModuleServiceDefinitions(59), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(userPreferencesSingle)
                }
                // The alias LiveRoomDefinitions stands for app.di13.DefinitionLambda. Selector 8
                // uses its 22 to 29 for live room view models.
                val feedProviderPoolSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, FeedProviderPool::class, null, LiveRoomDefinitions(0), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(feedProviderPoolSingle)
                }
                val tipRepositorySingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, TipRepository::class, null, ModuleServiceDefinitions(61), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(tipRepositorySingle)
                }
                // PreferencesManager and StoreLauncher take ModuleServiceDefinitions 65 and 66.
                // After 61 for TipRepository, the numbers jump to 65.
                val preferencesManagerSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, PreferencesManager::class, null, ModuleServiceDefinitions(65), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(preferencesManagerSingle)
                }
                val storeLauncherSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, StoreLauncher::class, null, ModuleServiceDefinitions(66), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(storeLauncherSingle)
                }
                // LiveRoomComponent and ResetRoomScenario are singletons, so one component and one
                // reset scenario serve every consumer.
                val liveRoomComponentSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, LiveRoomComponent::class, null, ModuleServiceDefinitions(67), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(liveRoomComponentSingle)
                }
                val resetRoomScenarioSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ResetRoomScenario::class, null, ModuleServiceDefinitions(68), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resetRoomScenarioSingle)
                }
                // The room error mapper, join reporter, join retry and event store take
                // ModuleServiceDefinitions 69 to 72 and close the run of one-by-one singletons.
                // The two lists follow.
                val roomErrorTypeMapperSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomErrorTypeMapper::class, null, ModuleServiceDefinitions(69), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomErrorTypeMapperSingle)
                }
                val roomJoinReporterSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomJoinReporter::class, null, ModuleServiceDefinitions(70), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomJoinReporterSingle)
                }
                val roomJoinRetrySingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomJoinRetry::class, null, ModuleServiceDefinitions(71), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomJoinRetrySingle)
                }
                val roomEventStoreSingle = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomEventStore::class, null, ModuleServiceDefinitions(72), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomEventStoreSingle)
                }
                // The image loader and the rest as commented below (the call chooser and the live room repositories are
                // liveRoomModule's / KoinModuleBuilder's singles, bound there to their interfaces).
                val dataSingles = listOf(
                    BeanDefinition(rootQualifier, CoilImageLoader::class, null, ModuleServiceDefinitions(84), singleKind, listOf(ImageLoader::class)),
                    // The game session manager app.di13.DefinitionDispatcher 0 builds, under the controller interface the room
                    // definitions ask for (its one implementation) [GUESS: single].
                    BeanDefinition(rootQualifier, io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl::class, null, app.di13.DefinitionDispatcher(0), singleKind, listOf(controller.GameController::class)),
                    // The feed pools and caches app.di13.DefinitionLambda 1..4 build (its 0 is FeedProviderPool above) [GUESS: single].
                    BeanDefinition(rootQualifier, feed.provider.FeedScopePool::class, null, LiveRoomDefinitions(1), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, feedprovider.FeedCategoryProviderFactory::class, null, LiveRoomDefinitions(2), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, feed.provider.FeedCategoryCache::class, null, LiveRoomDefinitions(3), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.feed.banner.BannerRepositoryImpl::class, null, LiveRoomDefinitions(4), singleKind, noSecondaryTypes),
                    // The analytics manager app.di2.DefinitionFactory 20 builds, also under DependencyScope (its interface, which
                    // di.ServiceDefinitions 2 asks for).
                    BeanDefinition(rootQualifier, analytics3.AnalyticsManager::class, null, app.di2.DefinitionFactory(20), singleKind, listOf(analytics3.DependencyScope::class, tracking.EventTracker::class)),
                    BeanDefinition(rootQualifier, callfeature.FeedCategoryFilter::class, null, ModuleServiceDefinitions(112), singleKind, listOf(callfeature.FeedCategoryRules::class)),
                )
                // Definitions whose first-commit builders exist but whose registrations were lost with their modules: each
                // under the class its case builds (help: app.di12; room state, quiz and mining: app.di13; menu, profile stats,
                // payment methods). Kinds as app.modules.KoinModules's DSL writes them where it has the class, else
                // factories for mappers and view models and singles for the rest [GUESS].
                val lostDefinitions = listOf(
                    // Helpers screens ask for that nothing builds (servicedefinitions 109, 110; 111, GiftFilter, is liveRoomModule's now) [GUESS: single].
                    BeanDefinition(rootQualifier, io.garbebex.valtara.component.live.GameModule::class, null, ModuleServiceDefinitions(109), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, diamonds.CallbackProvider::class, null, ModuleServiceDefinitions(110), singleKind, noSecondaryTypes),
                    // The lost cases of the first-commit dispatchers.
                    BeanDefinition(rootQualifier, io.garbebex.valtara.component.live.core.scenario.game.racing.GameRacingPreparing::class, null, app.di12.DefinitionFactory(19), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.adapter2.ViewHolderFactory::class, null, app.di12.DefinitionFactory(20), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.AnalyticsSource::class, null, app.di13.DefinitionFactory(6), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomRules::class, null, app.di13.DefinitionFactory(7), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizMetaMapper::class, null, app.di13.DefinitionFactory(8), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.StartQuizMapper::class, null, app.di13.DefinitionFactory(9), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ScenarioContext::class, null, app.di13.DefinitionFactory(10), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomNotice::class, null, app.di13.DefinitionFactory(11), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomPolicy::class, null, app.di13.DefinitionFactory(12), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuestionEntityMapper::class, null, app.di13.DefinitionFactory(13), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomBuilder::class, null, app.di13.DefinitionFactory(15), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.LeaderboardParticipantMapper::class, null, app.di13.DefinitionFactory(17), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.CompleteQuizMapper::class, null, app.di13.DefinitionFactory(18), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomCache::class, null, app.di13.DefinitionFactory(19), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.RoomBanner::class, null, app.di13.DefinitionFactory(23), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.SessionHolder::class, null, app.di13.DefinitionFactory(25), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.TopBramevikMapper::class, null, app.di13.DefinitionFactory(28), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ChatMessageMapper::class, null, app.di13.DefinitionFactory2(3), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizDetailsMapper::class, null, app.di13.DefinitionFactory2(6), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizQuestionMapper::class, null, app.di13.DefinitionFactory2(7), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizAnswerMapper::class, null, app.di13.DefinitionFactory2(8), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizDependencyProvider::class, null, app.di13.DefinitionFactory2(9), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, io.garbebex.valtara.domain.providers.rooms.banners.RoomsNativeBannersProvider::class, null, app.di13.ModuleDefinitionDispatcher(9), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.profile.state.DeleteAstroConfirmationViewModel::class, null, app.di14.DefinitionFactory<Any>(19), Kind.Factory, noSecondaryTypes),
                    // The country store CountryRepository takes (app.di14.DefinitionFactory 9; its 10..16 are KoinDefinitionLambda 24's) [GUESS: single].
                    BeanDefinition(rootQualifier, app.country.CountryPreferences::class, null, app.di14.DefinitionFactory<Any>(9), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, io.profile.domain.provider.ProfilePictureManager::class, null, di.ModuleDefinitions(0), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, io.profile.domain.provider.UserStatsProvider::class, null, di.ModuleDefinitions(1), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, paymentmapping.PaymentMethodsMapper::class, null, app.di24.DiDefinitions(17), Kind.Factory, noSecondaryTypes),
                    // The profile settings manager and the component holder app.di18.ModuleDefinition 2 / 28 build (registered by nothing)
                    // [GUESS: singles].
                    BeanDefinition(rootQualifier, app.profile3.ProfileSettingsManager::class, null, app.di18.ModuleDefinition(2), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.component.ComponentHolder::class, null, app.di18.ModuleDefinition(28), singleKind, noSecondaryTypes),
                    // The preference holder and the game resource mapper app.di10.ServiceModule 22 / 28 build (its only builder; registered
                    // by nothing else) [GUESS: singles].
                    BeanDefinition(rootQualifier, preferences.PreferenceHolder::class, null, app.di10.ServiceModule(22, 0.toByte()), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.games.GameResourceMapper::class, null, app.di10.ServiceModule(28, 0.toByte()), singleKind, noSecondaryTypes),
                    // app/di21/ServiceDefinitions' top-level definitions that nothing registered, for the types Koin is asked for: the
                    // network listener and the account repository as singles, the camera launcher / PiP checker / permission requester
                    // (built from the caller's parameters) and the racing repository [GUESS: kinds].
                    BeanDefinition(rootQualifier, io.common.utils.network.ConnectionListenerImp::class, null, app.di21.MQTtProvider, singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, account.AccountRepository::class, null, app.di21.AccountService, singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.permission.CameraLauncher::class, null, app.di21.CameraLauncherServiceDefinition, Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, pip.PictureInPictureChecker::class, null, app.di21.PictureInPictureCheckerServiceDefinition, Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.permission.PermissionRequester::class, null, app.di21.PermissionRequesterServiceDefinition, Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, io.garbebex.games.data.repository.BrivaNoRepository::class, null, app.di21.BrivaNoRepositoryServiceDefinition, singleKind, noSecondaryTypes),
                    // The rest of app.di13.DefinitionFactory's cases that no module registered (its 0..5 are the DSL modules'; 29 is
                    // its else branch) [GUESS: kinds].
                    BeanDefinition(rootQualifier, app.valtara.state.ChatRoomState::class, null, app.di13.DefinitionFactory(14), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.SessionOptionsMapper::class, null, app.di13.DefinitionFactory(16), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizRestoreStateMapper::class, null, app.di13.DefinitionFactory(20), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizRulesMapper::class, null, app.di13.DefinitionFactory(21), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ProviderHolder::class, null, app.di13.DefinitionFactory(22), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.EmptyBramevikHolder::class, null, app.di13.DefinitionFactory(24), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.BramevikMapperPairAlt::class, null, app.di13.DefinitionFactory(26), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.WalletStatsMapper::class, null, app.di13.DefinitionFactory(27), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.PollStateParser::class, null, app.di13.DefinitionFactory(29), singleKind, noSecondaryTypes),
                    // The room mappers app.di12.DefinitionFactory builds at 24..28 and in its else branch (29), registered by nothing [GUESS: kinds].
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomShortMapper::class, null, app.di12.DefinitionFactory(24), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.PlatformCompatHelper::class, null, app.di12.DefinitionFactory(25), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ChatMapperStub::class, null, app.di12.DefinitionFactory(26), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomsBannerMapper::class, null, app.di12.DefinitionFactory(27), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.filter.mapper.RedirectionMapper::class, null, app.di12.DefinitionFactory(28), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.filter.mapper.RtcFilterMapper::class, null, app.di12.DefinitionFactory(29), Kind.Factory, noSecondaryTypes),
                    // The room, game and call mappers app.di13.ServiceDefinitions and app.di13.ComponentDefinitions build, for the
                    // types screens ask for and those their kinds look up (the constants and the account as singles, the rest
                    // stateless factories). Unwired: ServiceDefinitions 22 and ComponentDefinitions 24, 27,
                    // 29 (nothing asks for them), ServiceDefinitions 14 (ScreenDefinitions registers it), 26, 28 and ComponentDefinitions 13, 17, 26 (their types are
                    // registered elsewhere in this class).
                    BeanDefinition(rootQualifier, app.valtara.mapping.AssetSectionsMapper::class, null, app.di13.ServiceDefinitions(1), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.state.QuizInfoMapper::class, null, app.di13.ServiceDefinitions(2), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameBetMapper::class, null, app.di13.ServiceDefinitions(3), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ChatParticipantMapper2::class, null, app.di13.ServiceDefinitions(4), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameRewardMapper::class, null, app.di13.ServiceDefinitions(5), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameMemberMapper::class, null, app.di13.ServiceDefinitions(6), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameSessionConstants::class, null, app.di13.ServiceDefinitions(7), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.MainUserProfileMapper::class, null, app.di13.ServiceDefinitions(8), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameRoomConstants::class, null, app.di13.ServiceDefinitions(9), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameSessionStateMapper::class, null, app.di13.ServiceDefinitions(10), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameChildSessionMapper::class, null, app.di13.ServiceDefinitions(11), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapper.GameSessionMapper::class, null, app.di13.ServiceDefinitions(13), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomMembersMapper::class, null, app.di13.ServiceDefinitions(15), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomMemberProfileMapper::class, null, app.di13.ServiceDefinitions(16), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomSeatMapper::class, null, app.di13.ServiceDefinitions(17), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.JsonSettings::class, null, app.di13.ServiceDefinitions(18), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomReportCategoryMapper::class, null, app.di13.ServiceDefinitions(19), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomReportCategoryMapper2::class, null, app.di13.ServiceDefinitions(20), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.MemberProfileContactMapper::class, null, app.di13.ServiceDefinitions(21), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.ApiSelveRenTypeMapper::class, null, app.di13.ServiceDefinitions(23), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomModeMapper::class, null, app.di13.ServiceDefinitions(24), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.MediaTypeMapper::class, null, app.di13.ServiceDefinitions(25), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.BramevikMapperHolder::class, null, app.di13.ServiceDefinitions(27), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.bramevik.PollMapper::class, null, app.di13.ServiceDefinitions(29), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.AccountStore::class, null, app.di13.ComponentDefinitions(0), singleKind, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ContextHolderFactory::class, null, app.di13.ComponentDefinitions(1), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ChatParticipantMapper::class, null, app.di13.ComponentDefinitions(2), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.SeatMapperStub::class, null, app.di13.ComponentDefinitions(3), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ChatParticipantContactMapper::class, null, app.di13.ComponentDefinitions(4), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ContactMapper::class, null, app.di13.ComponentDefinitions(5), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.ExploreUserMapper::class, null, app.di13.ComponentDefinitions(6), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomStatusParser::class, null, app.di13.ComponentDefinitions(7), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.MemberAttributesMapper::class, null, app.di13.ComponentDefinitions(8), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.WaitlistUserMapper::class, null, app.di13.ComponentDefinitions(9), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.CallMemberMapper::class, null, app.di13.ComponentDefinitions(19), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.GiftAdsStatsMapper::class, null, app.di13.ComponentDefinitions(20), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomOwnerMapper::class, null, app.di13.ComponentDefinitions(21), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.mapper.SelveRenOwnerMapper::class, null, app.di13.ComponentDefinitions(25), Kind.Factory, noSecondaryTypes),
                    BeanDefinition(rootQualifier, app.valtara.mapping.RoomAttributesMapper::class, null, app.di13.ComponentDefinitions(28), Kind.Factory, noSecondaryTypes),
                )
                // Registers each entry by the kind written in it. Factory entries are indexed
                // directly; any other kind goes through registerSingle and joins eagerInstances
                // when the module starts eagerly. Changing an entry's kind in the list therefore
                // switches how it is registered. No entry lists secondary types, so only primary
                // classes are indexed.
                for (definition in lostDefinitions) {
                    // Example: QuizMetaMapper, listed with Kind.Factory, takes this branch and is
                    // rebuilt on every lookup. RoomRules, listed with singleKind, takes the else
                    // branch and becomes one shared instance.
                    if (definition.kind == Kind.Factory) {
                        module.indexPrimaryType(FactoryInstanceFactory(definition))
                    } else {
                        // Any kind other than Factory would become a root-scope single here. Every
                        // entry in the list is written as either singleKind or Kind.Factory.
                        val single = PcHashCombiner.registerSingle(definition, module)
                        // createdAtStart is the value read at the top of this case, so these
                        // singles follow the same eager setting as those registered one by one
                        // above.
                        if (createdAtStart) {
                            module.eagerInstances.add(single)
                        }
                    }
                }
                // dataSingles is registered after lostDefinitions, though it is declared first.
                // Every entry goes through registerSingle whatever its kind field says; all are
                // written with singleKind.
                for (definition in dataSingles) {
                    val single = PcHashCombiner.registerSingle(definition, module)
                    // Makes the extra classes in each definition resolvable: with it, asking for
                    // ImageLoader returns the CoilImageLoader single, GameController returns the
                    // GameSessionManagerImpl single, and DependencyScope or EventTracker returns
                    // the AnalyticsManager single. It runs after registerSingle because it takes
                    // the value that call returns. Entries with an empty list gain nothing.
                    module.indexSecondaryTypes(single)
                    // A single that is also reachable through secondary types is still added to
                    // eagerInstances only once, after its secondary types are indexed.
                    if (createdAtStart) {
                        module.eagerInstances.add(single)
                    }
                }
                val factoryKind = Kind.Factory
                // AstroDefaultFilterInitialize and ToolsAnalytics close the case as factories from
                // di.ServiceDefinitions 0 and 1. The first is indexed directly, and the second
                // goes through registerFactory.
                val filterInitialize = BeanDefinition(rootQualifier, AstroDefaultFilterInitialize::class, null, ServiceDefinitions(0), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(filterInitialize))
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, ToolsAnalytics::class, null, ServiceDefinitions(1), factoryKind, noSecondaryTypes), module)
                return Unit
            }
            // View models for the astro screens. Each is a factory, so every resolution builds a
            // fresh view model. CacheHolder is also a factory and is exposed as Marker (its cache-store interface) through
            // selector 9.
            8 -> {
                // Every definition in this case is a factory with the root qualifier, no name
                // qualifier and no secondary types, except CacheHolder, which selector 9 extends.
                // Each view model is therefore found only by its own class, and none is created at
                // module load.
                val module = o as Module
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // AstroHomeViewModel takes DefinitionLambda 19, between selector 2's 9 to 18 and
                // selector 10's 22 to 27, which are the same class's numbers.
                val homeViewModel = BeanDefinition(rootQualifier, AstroHomeViewModel::class, null, DefinitionLambda(19, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(homeViewModel))
                // TelviLioViewModel and AstroQualityViewModel take di.ServiceDefinitions 6 and 7.
                // The onboarding view models below take 8 and 9, and CacheHolder takes 5.
                val hubViewModel = BeanDefinition(rootQualifier, TelviLioViewModel::class, null, ServiceDefinitions(6), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(hubViewModel))
                val qualityViewModel = BeanDefinition(rootQualifier, AstroQualityViewModel::class, null, ServiceDefinitions(7), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(qualityViewModel))
                // The onboarding screens' view models (di.ServiceDefinitions 8 / 9), which no other module registers.
                val onBoardingViewModel = BeanDefinition(rootQualifier, OnBoardingViewModel::class, null, ServiceDefinitions(8), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(onBoardingViewModel))
                val contentLanguageViewModel = BeanDefinition(rootQualifier, ContentLanguageViewModel::class, null, ServiceDefinitions(9), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(contentLanguageViewModel))
                // The earnings and chat price web pages' view models (their activities get them `by viewModel()`).
                val earningsViewModel = BeanDefinition(rootQualifier, EarningsViewModel::class, null, ModuleServiceDefinitions(37), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(earningsViewModel))
                val chatPriceViewModel = BeanDefinition(rootQualifier, ChatPriceViewModel::class, null, ModuleServiceDefinitions(38), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(chatPriceViewModel))
                // The report sheet's view model (app.di.definitions.DefinitionDispatcher 25) and the holder of its target, the
                // report service and the session that it injects with its target (LazyDependencyProvider 19).
                val reportViewModel = BeanDefinition(rootQualifier, io.garbebex.report.ui.details.ReportViewModel::class, null, app.di.definitions.DefinitionDispatcher(25), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(reportViewModel))
                // This builder is written inline instead of coming from a dispatcher. The
                // ReportTarget must be passed as the first parameter when resolving
                // ReportTargetHolder, and resolving with no parameter fails at elementAt. The
                // report network service and UserSessionStore come from the scope doing the
                // lookup. Because this is a factory, each resolution with a different target gets
                // a holder for that target alone.
                val reportTargetHolder = BeanDefinition(rootQualifier, app.report.binding.ReportTargetHolder::class, null, { params ->
                    app.report.binding.ReportTargetHolder(params.elementAt<io.report.api.launcher.ReportTarget>(0, io.report.api.launcher.ReportTarget::class),
                        get<io.garbebex.network.service.report.GarbebexReportNetworkService>(), get<io.profile.data.repository.UserSessionStore>()) }, factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(reportTargetHolder))
                // View models screens get from Koin that no module defined (servicedefinitions 39..44, 62..64).
                val taskAndRewardsViewModelDefinition = BeanDefinition(rootQualifier, TaskAndRewardsViewModel::class, null, ModuleServiceDefinitions(39), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(taskAndRewardsViewModelDefinition))
                // VCardBalanceViewModel sits between 39 and 40 in registration order but uses
                // builder 113. Registration order does not decide which builder runs, because each
                // definition names its builder directly.
                val vCardBalanceViewModelDefinition = BeanDefinition(rootQualifier, vcardbalance.VCardBalanceViewModel::class, null, ModuleServiceDefinitions(113), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(vCardBalanceViewModelDefinition))
                val shareViewModelDefinition = BeanDefinition(rootQualifier, ShareViewModel::class, null, ModuleServiceDefinitions(40), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(shareViewModelDefinition))
                val roomStoreViewModelDefinition = BeanDefinition(rootQualifier, RoomStoreViewModel::class, null, ModuleServiceDefinitions(41), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(roomStoreViewModelDefinition))
                val roomStyleMainViewModelDefinition = BeanDefinition(rootQualifier, RoomStyleMainViewModel::class, null, ModuleServiceDefinitions(42), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(roomStyleMainViewModelDefinition))
                val qMasterQuestionViewModelDefinition = BeanDefinition(rootQualifier, QMasterQuestionViewModel::class, null, ModuleServiceDefinitions(43), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(qMasterQuestionViewModelDefinition))
                val contentCategoryViewModelDefinition = BeanDefinition(rootQualifier, ContentCategoryViewModel::class, null, ModuleServiceDefinitions(44), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(contentCategoryViewModelDefinition))
                // DeviceProviderViewModel takes ModuleServiceDefinitions 62, the only number from
                // that part of the class used in this case.
                val deviceProviderViewModelDefinition = BeanDefinition(rootQualifier, DeviceProviderViewModel::class, null, ModuleServiceDefinitions(62), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(deviceProviderViewModelDefinition))
                // LiveRoomResumeViewModel takes app.di13.ViewModelFactory 2, which is why the
                // viewModelFactoryCases map below has no key 2.
                val liveRoomResumeViewModelDefinition = BeanDefinition(rootQualifier, LiveRoomResumeViewModel::class, null, app.di13.ViewModelFactory(2), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(liveRoomResumeViewModelDefinition))
                val nudgeRewardGariViewModelDefinition = BeanDefinition(rootQualifier, NudgeRewardGariViewModel::class, null, LiveRoomDefinitions(27), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(nudgeRewardGariViewModelDefinition))
                // CacheHolder follows the same order as the tracker in selector 3: create the
                // options dispatcher, register the definition, then pass both to d_2.B.
                // di.ServiceDefinitions 5 builds it.
                val cacheOptions = ModuleDispatcher(9)
                val cacheHolderDefinition = BeanDefinition(rootQualifier, CacheHolder::class, null, ServiceDefinitions(5), factoryKind, noSecondaryTypes)
                val cacheHolder = FactoryInstanceFactory(cacheHolderDefinition)
                module.indexPrimaryType(cacheHolder)
                d_2.B(KoinDefinition(module, cacheHolder), cacheOptions)
                // The room screens' view models, which app.di13.ViewModelDefinitionA 5..29 build in this order (29 is its
                // else branch); app.di13.KoinDefinitionLambda registers only its 0..4 and no started module registered these.
                val roomViewModels = listOf(
                    io.garbebex.valtara.ui.audio.CylaRaViewModel::class,
                    io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel::class,
                    io.garbebex.valtara.ui.video.VideoRoomViewModel::class,
                    io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryViewModel::class,
                    io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel::class,
                    io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel::class,
                    io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatViewModel::class,
                    io.garbebex.valtara.ui.game.options.info.GameInfoContentViewModel::class,
                    io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel::class,
                    io.garbebex.valtara.ui.home.community.games.v1.GamesViewModel::class,
                    io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersViewModel::class,
                    io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel::class,
                    io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersViewModel::class,
                    io.garbebex.valtara.ui.game.options.GameOptionsViewModel::class,
                    io.garbebex.valtara.ui.game.room.GameRoomViewModel::class,
                    io.garbebex.valtara.ui.game.matching.GameMatchingViewModel::class,
                    io.garbebex.valtara.ui.video.more.MoreRoomsViewModel::class,
                    io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleViewModel::class,
                    io.garbebex.valtara.ui.gifts.collection.GiftListViewModel::class,
                    io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2::class,
                    io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel::class,
                    io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel::class,
                    io.garbebex.valtara.ui.game.waitlist.content.GameWaitListContentViewModel::class,
                    io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel::class,
                    io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminTabsViewModel::class,
                )
                // Each class's builder number is its list position plus 5: CylaRaViewModel at
                // position 0 gets 5, and MembersAdminTabsViewModel, the 25th entry, gets 29.
                // Inserting, removing or reordering an entry shifts every later number and pairs
                // those classes with another class's builder, so the list must follow the
                // builder's own order.
                roomViewModels.forEachIndexed { offset, type ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, RoomViewModelDefinitions(5 + offset), factoryKind, noSecondaryTypes)))
                }
                // Profile navigators and the phone login's helpers (servicedefinitions 85..89).
                val screenHelpers = listOf(
                    app.profilenav.GalleryScreenNavigator::class,
                    app.profilenav.ReviewScreenNavigator::class,
                    io.garbebex.auth.domain.manager.captcha.CaptchaManager::class,
                    truecaller.TrueCallerManager::class,
                    loading.LoadingTracker::class,
                )
                // Same position-plus-offset rule with a base of 85: GalleryScreenNavigator gets 85
                // and LoadingTracker, fifth, gets 89. The order must match
                // ModuleServiceDefinitions' cases.
                screenHelpers.forEachIndexed { offset, type ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, ModuleServiceDefinitions(85 + offset), factoryKind, noSecondaryTypes)))
                }
                // Screens' view models no module registered (servicedefinitions 90..108; 99 is app.di13.ViewModelFactory 11 now, below).
                val screenViewModels = mapOf(
                    90 to homeparts.ProfileIconViewModel::class,
                    91 to io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryViewModel::class,
                    92 to pip.PipPermissionViewModel::class,
                    93 to app.valtara.kundli.SharedViewModel::class,
                    94 to app.sheet.ApplicationViewModel::class,
                    95 to viewmodel.AppViewModel::class,
                    96 to io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel::class,
                    97 to io.garbebex.valtara.ui.battle.invite.PrinoTroMembersViewModel::class,
                    98 to io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostViewModel::class,
                    100 to io.garbebex.valtara.ui.poll.create.CreatePollViewModel::class,
                    101 to io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel::class,
                    103 to io.garbebex.valtara.ui.audio.game.select.GameSelectionViewModel::class,
                    104 to io.garbebex.valtara.ui.battle.BattleInitiationViewModel::class,
                    105 to app.di.providers.GoLiveViewModel::class,
                    106 to app.call.history.VelveTraSessionViewModel::class,
                    107 to io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferViewModel::class,
                    108 to app.deeplink.BindingHolder::class,
                )
                // Here the builder number is the map key, so keys may be skipped and order does
                // not matter; 99 and 102 are not keys. mapOf keeps insertion order, so
                // registration still runs from 90 upward. A repeated key would keep only the last
                // class written with it, and the earlier one would not be registered.
                screenViewModels.forEach { (index, type) ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, ModuleServiceDefinitions(index), factoryKind, noSecondaryTypes)))
                }
                // Screens' view models that only the first-commit app.di13.ViewModelFactory builds (its variant -> the class that
                // case builds; 29 is its else branch), factories as the view models above.
                val viewModelFactoryCases = mapOf(
                    0 to io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionViewModel::class,
                    1 to io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptViewModel::class,
                    3 to io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListViewModel::class,
                    4 to io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestViewModel::class,
                    5 to io.garbebex.valtara.ui.live.LiveViewModel::class,
                    6 to io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsViewModel::class,
                    7 to io.garbebex.valtara.ui.home.live.HomeLiveViewModel::class,
                    8 to io.garbebex.valtara.ui.LiveRoomViewModel::class,
                    9 to io.garbebex.valtara.ui.home.community.HomeAudioViewModel::class,
                    10 to io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchViewModel::class,
                    11 to io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinViewModel::class,
                    12 to calvonix.SelveRenViewModel::class,
                    13 to app.home.args.ChatViewModel::class,
                    14 to io.garbebex.valtara.ui.store.diamonds.DiamondStoreViewModel::class,
                    15 to app.valtara.preview.CylaRaPreviewViewModel::class,
                    16 to io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistViewModel::class,
                    17 to io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel::class,
                    18 to io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel::class,
                    19 to io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesViewModel::class,
                    20 to io.garbebex.valtara.ui.audio.options.more.MoreActionsViewModel::class,
                    21 to io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel::class,
                    22 to io.garbebex.valtara.ui.audio.quiz.QuizHostViewModel::class,
                    25 to io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionViewModel::class,
                    26 to io.garbebex.valtara.ui.audio.quiz.question.participant.result.ParticipantQuestionResultViewModel::class,
                    27 to app.quiz3.QuizStartingViewModelFactory::class,
                    29 to io.garbebex.valtara.ui.audio.quiz.rules.QuizRulesViewModel::class,
                )
                // Keys 2, 23, 24 and 28 are not in the map, and key 2's builder serves
                // LiveRoomResumeViewModel above. app.di13.ViewModelFactory is written with its
                // package because it is not imported. QuizStartingViewModelFactory at 27 is
                // registered as a factory under its own class, like the view models.
                viewModelFactoryCases.forEach { (variant, type) ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, app.di13.ViewModelFactory(variant), factoryKind, noSecondaryTypes)))
                }
                // The audio room's view models (and the poll state holder) that app.di13.ModuleDefinition 0..23 build in this
                // order; app.di13.KoinDefinitionLambda registers only its 26..28 and no started module registered these.
                val audioRoomViewModels = listOf(
                    app.live.poll.PollStateHolder::class,
                    gifting.GiftViewModel::class,
                    quiz.QuestionViewModel::class,
                    io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewViewModel::class,
                    app.live.quiz.QuizViewModel::class,
                    app.quiz.results.QuizResultsViewModel::class,
                    io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel::class,
                    io.garbebex.valtara.ui.poll.status.PollStatusViewModel::class,
                    io.garbebex.valtara.ui.audio.game.create.PublicGameCreateViewModel::class,
                    io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewViewModel::class,
                    io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsViewModel::class,
                    io.garbebex.valtara.ui.gifts.RoomGiftsViewModel::class,
                    io.garbebex.valtara.ui.create.CreateRoomViewModel::class,
                    io.garbebex.valtara.ui.end.LanvaFenSessionViewModel::class,
                    io.garbebex.valtara.ui.alert.inactive.BraroDexViewModel::class,
                    announcement.EditAnnouncementViewModel::class,
                    io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel::class,
                    io.garbebex.valtara.ui.audio.invite.AudioChatInviteUserViewModel::class,
                    io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsViewModel::class,
                    io.garbebex.valtara.ui.audio.waitlist.audience.WaitListViewModel::class,
                    io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel::class,
                    io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistTabsViewModel::class,
                    io.garbebex.valtara.ui.home.filter.HomeFeedFilterViewModel::class,
                    io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel::class,
                )
                // The live room's view models app.di13.DefinitionLambda 22..29 build (29 is its else branch; 27 is
                // NudgeRewardGariViewModel above); app.di13.KoinDefinitionLambda registers only its 6..21.
                val liveRoomViewModels = mapOf(
                    22 to purchase.LiveRoomViewModel::class,
                    23 to app.liveroom.LiveRoomDependencies::class,
                    24 to io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomViewModel::class,
                    25 to app.battle.ui.BattlePairingViewModel::class,
                    26 to app.poll.PollViewModel::class,
                    28 to io.garbebex.valtara.ui.game.waitlist.GameWaitListViewModel::class,
                    29 to io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel::class,
                )
                // purchase.LiveRoomViewModel at 22 is a different class from
                // io.garbebex.valtara.ui.LiveRoomViewModel, which ViewModelFactory 8 builds above;
                // the package names keep their definitions apart. LiveRoomDependencies at 23 is
                // registered as a factory like the view models.
                liveRoomViewModels.forEach { (index, type) ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, LiveRoomDefinitions(index), factoryKind, noSecondaryTypes)))
                }
                // kind here is the list position, not a Koin Kind, and it goes straight to
                // AudioRoomDefinitions: PollStateHolder, first, is built by 0, and
                // LiveCategoryViewModel, 24th, by 23. The list order must follow the builder's
                // order. PollStateHolder is a factory, so each lookup gets a fresh holder and poll
                // state is not shared between consumers that resolve it.
                audioRoomViewModels.forEachIndexed { kind, type ->
                    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, type, null, AudioRoomDefinitions(kind), factoryKind, noSecondaryTypes)))
                }
                // The audio room list is declared before the live room map but registered after
                // it. Both go into the same module in one pass, so this order does not change
                // which builder each class gets.
                return Unit
            }
            // Adds Marker (the interface CacheHolder implements; the cache store), so resolving it yields a CacheHolder. Because CacheHolder
            // is a factory, each of those resolutions builds a new one.
            9 -> {
                val definition = o as BeanDefinition<*>
                // Like the other option cases, this reassigns secondaryTypes rather than changing
                // the existing list in place, and it always returns Unit.
                definition.secondaryTypes = definition.secondaryTypes + Marker::class
                return Unit
            }
            10 -> {
                // Onboarding content sources and their users, all factories from DefinitionLambda
                // 22 to 27. Because every definition here is a factory, each lookup of
                // OnboardingRepository or the use case builds new objects instead of sharing one.
                val module = o as Module
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // ApiVideoContentPropertiesSource and RemoteConfigVideoContentPropertiesSource are
                // two separate classes with separate builders, 22 and 23, so each can be resolved
                // on its own.
                val apiSource = BeanDefinition(rootQualifier, ApiVideoContentPropertiesSource::class, null, DefinitionLambda(22, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(apiSource))
                val remoteConfigSource = BeanDefinition(rootQualifier, RemoteConfigVideoContentPropertiesSource::class, null, DefinitionLambda(23, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(remoteConfigSource))
                val categoriesLoader = BeanDefinition(rootQualifier, ContentCategoriesLoader::class, null, DefinitionLambda(24, 0.toByte()), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(categoriesLoader))
                // OnboardingRepository and the two definitions after it go through
                // registerFactory, while the first three are indexed directly. Both paths receive
                // a Kind.Factory definition.
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, OnboardingRepository::class, null, DefinitionLambda(25, 0.toByte()), factoryKind, noSecondaryTypes), module)
                // The use case and holder DefinitionLambda 26 / 27 build over the sources above; nothing registered them.
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase::class, null, DefinitionLambda(26, 0.toByte()), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, app.model2.ContentHolder::class, null, DefinitionLambda(27, 0.toByte()), factoryKind, noSecondaryTypes), module)
                return Unit
            }
            11 -> {
                // Fills a class descriptor with five named elements, one per JSON element kind.
                // The builder numbers elements by insertion order, so JsonPrimitive is index 0 and
                // JsonArray index 4, paired with DescriptorProviders 20 to 24 in the same order.
                // Each element's descriptor is wrapped in a DeferredDescriptor with a provider
                // number rather than built here. Reordering these calls changes the indices seen
                // by anything that reads the descriptor by index.
                val builder = o as SerialDescriptorBuilder
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorProviders(20)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorProviders(21)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorProviders(22)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorProviders(23)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorProviders(24)))
                return Unit
            }
            12 -> {
                // Renders one object entry as the quoted key, a colon, then the value's text, with
                // no spaces in between. The key goes through printQuoted, and the
                // value is appended through its own toString, which decides the right-hand side. A
                // non-String key or a value that isn't a JsonElement throws ClassCastException.
                val entry = o as Map.Entry<*, *>
                // The key cast and the value cast run before anything is written, so a bad entry
                // throws without producing any partial text.
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // printQuoted is internal to kotlinx.serialization, and the file-wide suppression
                // makes this call compile. It wraps the key in double quotes and escapes quote
                // marks, backslashes and control characters, so a key a"b is written as "a\"b".
                builder.printQuoted(key)
                // Example: key size with JsonPrimitive(3) gives "size":3. Key tag with
                // JsonPrimitive("red") gives "tag":"red", since a string primitive prints itself
                // quoted. Key tag with JsonNull gives "tag":null.
                return builder.append(':').append(value).toString()
            }
            13 -> {
                // Database module. It registers the JSON config and DatabaseProvider first, then
                // the DAOs and DAO services, mostly singletons from DefinitionDispatcher 7 to 21,
                // each used once. A few factories follow, then the feed category mappers and the
                // FeedCategoriesRepository singleton. networkModule uses the same dispatcher's 26,
                // 28 and 29.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // DatabaseConfig is setup.JsonConfig under an import alias, so lookups must name
                // setup.JsonConfig.
                val jsonConfig = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DatabaseConfig::class, null, DefinitionDispatcher(13), singleKind, noSecondaryTypes), module)
                // Read once for every singleton in this case, including FeedCategoriesRepository
                // at the end.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(jsonConfig)
                }
                // DatabaseProvider is a singleton, so all DAO definitions below that ask for it
                // share the same provider object.
                val databaseProvider = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DatabaseProvider::class, null, DefinitionDispatcher(19), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(databaseProvider)
                }
                val chatDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ChatDao::class, null, DefinitionDispatcher(20), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(chatDao)
                }
                val contactDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ContactDao::class, null, DefinitionDispatcher(21), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(contactDao)
                }
                val mediaDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, MediaDao::class, null, DefinitionDispatcher(7), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(mediaDao)
                }
                val roomDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomDao::class, null, DefinitionDispatcher(8), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(roomDao)
                }
                val profileDaoService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ProfileDaoService::class, null, DefinitionDispatcher(9), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(profileDaoService)
                }
                // ExecutorFactory is also declared by selector 2, where DefinitionLambda 10 builds
                // it. Here DefinitionDispatcher 10 builds it, with the same root qualifier and no
                // name qualifier.
                val executorFactory = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ExecutorFactory::class, null, DefinitionDispatcher(10), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(executorFactory)
                }
                val giftDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, GiftDao::class, null, DefinitionDispatcher(11), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(giftDao)
                }
                val purchaseDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, PurchaseDao::class, null, DefinitionDispatcher(12), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(purchaseDao)
                }
                val bannerDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, BannerDao::class, null, DefinitionDispatcher(14), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(bannerDao)
                }
                val factoryKind = Kind.Factory
                // SearchHistoryDao and NotificationDao are factories, so each lookup builds a new
                // DAO object, while the DAOs around them are singletons.
                val searchHistoryDao = BeanDefinition(rootQualifier, SearchHistoryDao::class, null, DefinitionDispatcher(15), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(searchHistoryDao))
                val notificationDao = BeanDefinition(rootQualifier, NotificationDao::class, null, DefinitionDispatcher(16), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(notificationDao))
                // UserDao and RoomsAdBannersDaoService, from DefinitionDispatcher 17 and 18,
                // return to singleton registration after the two factories above.
                val userDao = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, UserDao::class, null, DefinitionDispatcher(17), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(userDao)
                }
                val adBannersDaoService = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, RoomsAdBannersDaoService::class, null, DefinitionDispatcher(18), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(adBannersDaoService)
                }
                // Three builder classes meet here. DraftDao and SettingsDao use servicedefinitions
                // numbers 10 and 12, and DiamondsPurchasesDaoService uses di.ServiceDefinitions
                // 11. The close numbers do not form one sequence.
                val draftDao = BeanDefinition(rootQualifier, DraftDao::class, null, ModuleServiceDefinitions(10), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(draftDao))
                val diamondsPurchases = BeanDefinition(rootQualifier, DiamondsPurchasesDaoService::class, null, ServiceDefinitions(11), factoryKind, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(diamondsPurchases))
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, SettingsDao::class, null, ModuleServiceDefinitions(12), factoryKind, noSecondaryTypes), module)
                // The feed categories repository's mappers (app.di13.ModuleDefinitionDispatcher 0 gets them from Koin).
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, ApiFeedCategoriesMapper::class, null, ModuleServiceDefinitions(30), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, FeedFilterMapper::class, null, ModuleServiceDefinitions(31), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, CategoryEntityMapper::class, null, ModuleServiceDefinitions(32), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, FilterEntityMapper::class, null, ModuleServiceDefinitions(33), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, SubCategoryEntityMapper::class, null, ModuleServiceDefinitions(34), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, MediaTypeEntityMapper::class, null, ModuleServiceDefinitions(35), factoryKind, noSecondaryTypes), module)
                PcHashCombiner.registerFactory(BeanDefinition(rootQualifier, FeedMapper::class, null, ModuleServiceDefinitions(36), factoryKind, noSecondaryTypes), module)
                // The feed categories repository (FeedCategoriesRepositoryImpl, built by app.di13.ModuleDefinitionDispatcher 0 from the
                // mappers above and the database), which the feed definitions get as FeedCategoriesRepository.
                val feedCategoriesRepository = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, FeedCategoriesRepository::class, null, ModuleDefinitionDispatcher(0), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(feedCategoriesRepository)
                }
                return Unit
            }
            14 -> {
                // A third copy of the Float-to-text rounding: 0.5f gives "1", -0.5f gives "0", and
                // null gives "".
                val value = o as Float?
                return value?.let { it.roundToInt().toString() } ?: ""
            }
            // Forwards to networkModule with the argument unchanged, so this selector also needs a
            // Koin Module.
            15 -> return networkModule(o)
            16 -> {
                val inApp = o as JSONObject
                // Reads the object's priority as an Int. {"priority":5} gives 5, and
                // {"priority":"7"} gives 7 because org.json coerces numeric strings. A missing
                // key, or a value such as "high", gives the default 1.
                return inApp.optInt("priority", 1)
            }
            17 -> {
                val inApp = o as JSONObject
                // Returns the ti value as a String, or the current time in whole seconds when the
                // key is absent. The fallback is computed on every call, even when ti exists,
                // since Kotlin evaluates arguments first. Example: with Date().time at 12345678 ms
                // the fallback is "12345", because integer division by 1000 drops the remainder. A
                // numeric ti of 42 comes back as "42".
                return inApp.optString("ti", (Date().time / 1000).toString())
            }
            18 -> {
                // Maps a home event to a String. A CallEvent gives the name of its call's type, a
                // PromoState gives "PROMO_KEY", and any other HomeEvent subtype throws
                // NoWhenBranchMatchedException. A new HomeEvent subtype needs its own branch here
                // before such events reach this selector.
                val event = o as HomeEvent
                return when (event) {
                    is CallEvent -> event.call.type.name
                    is PromoState -> "PROMO_KEY"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                // Takes the owner's userId when the room has an owner, otherwise the room's own
                // id, so a room whose owner is null yields room.id.
                val room = o as RoomShort
                return room.owner?.userId ?: room.id
            }
            20 -> {
                // Same body as selector 19. A room with an owner gives that owner's userId, and
                // one without gives its id.
                val room = o as RoomShort
                return room.owner?.userId ?: room.id
            }
            21 -> {
                val room = o as RoomShort
                // Always the room's id, whether or not an owner is set, unlike selectors 19 and
                // 20.
                return room.id
            }
            22 -> {
                // Private call plumbing. SelveRenSocketManager and CallFlowController are
                // singletons, so every consumer shares one socket manager and one flow controller.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // SelveRenSocketManager uses di.ServiceDefinitions 18, and CallFlowController uses
                // servicedefinitions 19. The numbers are consecutive but belong to two different
                // builder classes.
                val socketManager = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, SelveRenSocketManager::class, null, ServiceDefinitions(18), singleKind, noSecondaryTypes), module)
                // Read once for both singletons, so with an eager module the socket manager and
                // the flow controller are both created at load.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(socketManager)
                }
                val callFlowController = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallFlowController::class, null, ModuleServiceDefinitions(19), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(callFlowController)
                }
                return Unit
            }
            23 -> {
                // Paid DM module: the repository, scenarios, collectors, socket, session and
                // mappers are all singletons. DMSocket is also exposed as SocketConnection, and
                // ValtaRaBufferManager as FeedConfig.
                val module = o as Module
                val singleKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // DmRepository uses DefinitionFactory 2. The mappers and scenarios below use the
                // rest of that class's 0 to 21, and createdAtStart, read once just below, governs
                // every singleton in this case.
                val dmRepository = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DmRepository::class, null, DefinitionFactory(2), singleKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(dmRepository)
                }
                val callErrorTranslator = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CallErrorTranslator::class, null, DefinitionFactory(13), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(callErrorTranslator)
                }
                // The events collector and session state collector are singletons, so whatever
                // they collect is held once and seen by every consumer that resolves them.
                val eventsCollector = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraEventsCollector::class, null, DefinitionFactory(15), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(eventsCollector)
                }
                val sessionStateCollector = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraSessionStateCollector::class, null, DefinitionFactory(16), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionStateCollector)
                }
                // The invite and end-call scenarios are singletons, so any state they keep between
                // calls is shared by every caller.
                val acceptInvite = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, AcceptInviteScenario::class, null, DefinitionFactory(17), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(acceptInvite)
                }
                val cancelInvite = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, CancelInviteScenario::class, null, DefinitionFactory(18), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(cancelInvite)
                }
                val declineInvite = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DeclineInviteScenario::class, null, DefinitionFactory(19), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(declineInvite)
                }
                val sendInvite = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, SendInviteScenario::class, null, DefinitionFactory(20), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sendInvite)
                }
                val endCall = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, EndCallScenario::class, null, DefinitionFactory(21), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(endCall)
                }
                // DmSessionProvider uses ModuleServiceDefinitions 22. The scenarios after it use
                // di.ServiceDefinitions 23 to 26, so the similar numbers come from two different
                // builder classes.
                val sessionProvider = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DmSessionProvider::class, null, ModuleServiceDefinitions(22), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionProvider)
                }
                val changeTyping = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ChangeTypingScenario::class, null, ServiceDefinitions(23), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(changeTyping)
                }
                val sendMessage = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, SendMessageScenario::class, null, ServiceDefinitions(24), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sendMessage)
                }
                val updateMessageAttributes = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, UpdateMessageAttributesScenario::class, null, ServiceDefinitions(25), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(updateMessageAttributes)
                }
                val scenarioDispatcher = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraScenarioDispatcher::class, null, ServiceDefinitions(26), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(scenarioDispatcher)
                }
                // The socket's options dispatcher is created before the definition. Selector 24's
                // body appends SocketConnection to a BeanDefinition's secondary types, and
                // DMSocket itself starts with an empty list.
                val socketOptions = ModuleDispatcher(24)
                val dmSocket = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DMSocket::class, null, ServiceDefinitions(27), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(dmSocket)
                }
                d_2.B(KoinDefinition(module, dmSocket), socketOptions)
                // Here the extra type is given in the BeanDefinition's constructor rather than
                // through an options dispatcher. indexSecondaryTypes runs right after
                // registerSingle, as with selector 7's data list.
                val velveTraSession = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraSessionImpl::class, null, ServiceDefinitions(20), singleKind, listOf(app.valtara.dm.VelveTraRoomView::class)), module)
                // Also the room view VelveTraService gets from Koin (the session implements it; EmptyVelveTraRoomState is the no-room placeholder).
                module.indexSecondaryTypes(velveTraSession)
                if (createdAtStart) {
                    module.eagerInstances.add(velveTraSession)
                }
                // DmMessageMapper and LastMessageMapper take ModuleServiceDefinitions 28 and 29.
                // The DM mappers after them go back to DefinitionFactory, from 0 upward.
                val dmMessageMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, DmMessageMapper::class, null, ModuleServiceDefinitions(28), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(dmMessageMapper)
                }
                val lastMessageMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, LastMessageMapper::class, null, ModuleServiceDefinitions(29), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(lastMessageMapper)
                }
                // DefinitionFactory 0, 1 and 3 to 12 build the payment type, permission, thread,
                // error, currency, session, wallet, user, history and message type mappers, and 14
                // builds MessageMapper. Number 13 is CallErrorTranslator above.
                val paymentTypeMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraPaymentTypeMapper::class, null, DefinitionFactory(0), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(paymentTypeMapper)
                }
                val permissionMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, PermissionMapper::class, null, DefinitionFactory(1), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(permissionMapper)
                }
                val threadMessageMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ThreadMessageMapper::class, null, DefinitionFactory(3), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(threadMessageMapper)
                }
                val threadSessionMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ThreadSessionMapper::class, null, DefinitionFactory(4), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(threadSessionMapper)
                }
                val errorTypeMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraErrorTypeMapper::class, null, DefinitionFactory(5), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(errorTypeMapper)
                }
                val currencyInfoMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraCurrencyInfoMapper::class, null, DefinitionFactory(6), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(currencyInfoMapper)
                }
                val sessionMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraSessionMapper::class, null, DefinitionFactory(7), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionMapper)
                }
                val walletMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, WalletMapper::class, null, DefinitionFactory(8), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(walletMapper)
                }
                val userMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, UserMapper::class, null, DefinitionFactory(9), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(userMapper)
                }
                val messageHistoryMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, MessageHistoryMapper::class, null, DefinitionFactory(10), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(messageHistoryMapper)
                }
                val threadMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ThreadMapper::class, null, DefinitionFactory(11), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(threadMapper)
                }
                val messageTypeMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, VelveTraMessageTypeMapper::class, null, DefinitionFactory(12), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(messageTypeMapper)
                }
                val messageMapper = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, MessageMapper::class, null, DefinitionFactory(14), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(messageMapper)
                }
                // Selector 25 adds FeedConfig, so resolving FeedConfig returns this
                // ValtaRaBufferManager singleton.
                val bufferOptions = ModuleDispatcher(25)
                // ValtaRaBufferManager takes di.ServiceDefinitions 21 and is the last singleton of
                // this case. It is registered, added to eagerInstances when eager, and then paired
                // with selector 25.
                val bufferManager = PcHashCombiner.registerSingle(BeanDefinition(rootQualifier, ValtaRaBufferManager::class, null, ServiceDefinitions(21), singleKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.eagerInstances.add(bufferManager)
                }
                d_2.B(KoinDefinition(module, bufferManager), bufferOptions)
                return Unit
            }
            24 -> {
                // Adds SocketConnection to the definition's secondary types, for DMSocket in
                // selector 23. Any BeanDefinition is accepted, and the result is always Unit.
                val definition = o as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + SocketConnection::class
                return Unit
            }
            25 -> {
                // Adds FeedConfig in the same way. Calling it twice on one definition would list
                // FeedConfig twice, since plus does not check for duplicates.
                val definition = o as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + FeedConfig::class
                return Unit
            }
            // Forwards to callManagerModule with the argument unchanged, so this selector needs a
            // Koin Module.
            26 -> return callManagerModule(o)
            27 -> {
                // Appends CallFeatureProvider (the interface CallFeatureWrapper implements) to the
                // definition's secondary types. This builds a new list, leaving any shared list as it was.
                val definition = o as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + CallFeatureProvider::class
                return Unit
            }
            // Forwards to fetchBitmapBytes, so this selector needs a DownloadedBitmap and returns
            // a Pair or null.
            28 -> return fetchBitmapBytes(o)
            else -> {
                // Every selector not listed above ends up here, including negative ones. An
                // unlisted selector called with anything other than an InsetterDsl therefore
                // fails with ClassCastException.
                val insetter = o as InsetterDsl
                // Configures insets for the status bars only, handing the inner block's receiver
                // to KoinModuleBuilder(0); the case then returns Unit.
                insetter.type(statusBars = true) { KoinModuleBuilder(0)(this) }
                return Unit
            }
        }
    }
}

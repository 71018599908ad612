/*
 * Builds one dependency instance per call, with the object chosen by the integer kind fixed when
 * the class is constructed, so one class can supply many container definition bodies. Each branch
 * except kind 17 casts the first argument to a Koin Scope and resolves every constructor argument
 * from it by type alone, with no qualifier and no parameters. It then returns the new object typed
 * as Object. Several branches request types that other branches return, so resolving the session
 * or the scenario dispatcher can chain through other kinds if the container binds those types to
 * them. Kind 17 instead takes a Compose Composer and a flags number and returns Unit.
 */
package di

import account.AccountRepository
import analytics3.DependencyScope
import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composer
import attributes.AttributeProvider
import auth.ColorScheme
import auth.SettingsRepository
import app.network.api.HelpAndBankApi
import app.banners.BannerApi
import app.cache.CacheHolder
import app.draririo.VelveTraErrorMapper
import callstate.SessionFeaturesHolder
import ads2.ConfigProvider
import app.model2.ContentHolder
import app.data.BannerRepository
import data.LocalDaoService
import app.database.factory.DatabaseProvider
import app.profile.attributes.DeviceParams
import app.chat.network.DmApi
import environment.EnvironmentResolver
import app.network.errors.ResponseErrorMapper
import io.valtara.domain.core.dm.VelveTraAnalytics
import metrics.AnalyticsTrackerHolder
import overlay.CallOverlay
import app.featureconfig.RemoteFeatureConfig
import feed.provider.FeedCategoryCache
import feed.provider.FeedProviderPool
import feed.provider.FeedScopePool
import handler.PaidDMErrorHandler
import app.holders.ProviderHolder
import app.modules.ContentLanguageViewModel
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
import io.garbebex.valtara.component.live.core.util.RoomExitHandler
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.rooms.banners.RoomsBannersNetworkService
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import io.garbebex.onboarding.ui.OnBoardingViewModel
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.VelveTraSessionImpl
import io.valtara.domain.core.dm.scenario.collector.VelveTraEventsCollector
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
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.UpdateLanguageUseCase
import app.locale2.LanguageSelector
import app.locale.language.LanguageSelector as LanguageRepository
import app.dm.mapper.VelveTraPaymentTypeMapper as BaseBinding
import app.dm.mapper.DmMessageMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraCurrencyInfoMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.call.mapping.CurrencyTypeFromIntMapper
import app.velvetra.CallSocketSpec as VelveTraSocketClient
import org.koin.core.parameter.ParametersHolder
import app.profile3.ProfileSettingsManager
import bannerrepository.RoomsBannersRepository as BannerDataSource
import repository.PaidDMRepository
import valtara.manager.LifecycleCallbacks
import valtara.manager.ValtaRaBufferManager
import org.koin.core.scope.Scope
import app.selveren.socket.SocketClient
import time.TimeProvider
import tracking.AnalyticsTracker
import app.upload.UriUploadPartMapper

/** Dependency definition bodies; [kind] selects which instance is built. */
class ServiceDefinitions(val kind: Int) : Function2<Any?, Any?, Object> {
    /**
     * For most kinds, p1 is the container scope and p2 is the call's parameter holder; kind 17
     * takes a Composer and a Number instead. If either argument has another type, the first cast
     * in the branch throws ClassCastException before anything is resolved. Each get call throws
     * when the scope cannot supply the requested type, so a missing binding only shows up when
     * this branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Object {
        // Kinds 0 to 28 have their own branches. Any other value, including negative numbers or
        // anything above 28, falls through to the final branch and builds a VelveTraErrorTypeMapper.
        // So renumbering or inserting a branch silently changes what an existing kind produces.
        when (kind) {
            // Kind 2 requests this AstroDefaultFilterInitialize type as one of its own
            // dependencies. Adding a constructor argument here also changes what must be
            // resolvable before kind 2 can be built.
            0 -> {
                val factoryInstanceFactory = p1 as Scope
                val it = p2 as ParametersHolder
                return AstroDefaultFilterInitialize(
                    locationPreferences = factoryInstanceFactory.get<LocationStorageImpl>(
                        qualifier = null,
                        parameters = null
                    ) as LocationStorageImpl,
                    locationComponent = factoryInstanceFactory.get<LocationProviderImpl>(
                        qualifier = null,
                        parameters = null
                    ) as LocationProviderImpl,
                    filterOptionsSource = factoryInstanceFactory.get<FeedCategoryCache>(
                        qualifier = null,
                        parameters = null
                    ) as FeedCategoryCache
                ) as Object
            }

            // ToolsAnalytics is also the fifth positional argument of kind 6. Its four lookups
            // here are therefore preconditions for building that view model too.
            1 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return ToolsAnalytics(
                    analyticsTracker = single.get<DependencyScope>(qualifier = null, parameters = null) as DependencyScope,
                    sessionStore = single.get<AttributeProvider>(qualifier = null, parameters = null) as AttributeProvider,
                    deviceParams = single.get<DeviceParams>(qualifier = null, parameters = null) as DeviceParams,
                    balanceCollector = single.get<BalanceInfoCollectorImpl>(
                        qualifier = null,
                        parameters = null
                    ) as BalanceInfoCollectorImpl
                ) as Object
            }

            // Kind 2 resolves its filter initializer from the scope rather than calling kind 0
            // directly. The use case receives whatever definition, with whatever lifetime, the
            // container binds to AstroDefaultFilterInitialize.
            2 -> {
                val factoryInstanceFactory = p1 as Scope
                val it = p2 as ParametersHolder
                return AstroHomeUseCase(
                    chatRoomsProvider = factoryInstanceFactory.get<FeedScopePool>(
                        qualifier = null,
                        parameters = null
                    ) as FeedScopePool,
                    valtaRaProvider = factoryInstanceFactory.get<FeedProviderPool>(
                        qualifier = null,
                        parameters = null
                    ) as FeedProviderPool,
                    filterInitializer = factoryInstanceFactory.get<AstroDefaultFilterInitialize>(
                        qualifier = null,
                        parameters = null
                    ) as AstroDefaultFilterInitialize
                ) as Object
            }

            // BannerDataSource is the import alias for RoomsBannersRepository. Kind 3 depends on
            // that repository type, not on the BannerApi used by kind 16 or the BannerRepository
            // built by kind 10.
            3 -> {
                val single2 = p1 as Scope
                val it2 = p2 as ParametersHolder
                return HomeBannerProvider(
                    bannerApi = single2.get<BannerDataSource>(qualifier = null, parameters = null) as BannerDataSource,
                ) as Object
            }

            // The three lookups pass AstroHomeRepository as astroRepository, AnalyticsTracker as
            // userRepository and ProfileSettingsManager as telviLioRepository. The result is the
            // HomeAstroProvider type that kind 6 hands to its view model.
            4 -> {
                val single3 = p1 as Scope
                val it3 = p2 as ParametersHolder
                return HomeAstroProvider(
                    astroRepository = single3.get<AstroHomeRepository>(qualifier = null, parameters = null) as AstroHomeRepository,
                    userRepository = single3.get<AnalyticsTracker>(qualifier = null, parameters = null) as AnalyticsTracker,
                    telviLioRepository = single3.get<ProfileSettingsManager>(
                        qualifier = null,
                        parameters = null
                    ) as ProfileSettingsManager,
                ) as Object
            }

            // Kinds 5, 19 and 21 build their objects with no arguments. Apart from the two casts,
            // they never touch the scope, so no missing binding can stop them.
            5 -> {
                val single4 = p1 as Scope
                val it4 = p2 as ParametersHolder
                return CacheHolder() as Object
            }
            // The six arguments are passed by position, so they must follow TelviLioViewModel's
            // parameter order: holder, application, home provider, session store, tools analytics,
            // feature config. HomeAstroProvider and ToolsAnalytics are the types kinds 4 and 1
            // return, so their dependencies are pulled into this resolution as well.
            6 -> {
                val viewModel = p1 as Scope
                val it5 = p2 as ParametersHolder
                return TelviLioViewModel(
                    viewModel.get<ProviderHolder>(qualifier = null, parameters = null) as ProviderHolder,
                    viewModel.get<Application>(qualifier = null, parameters = null) as Application,
                    viewModel.get<HomeAstroProvider>(
                        qualifier = null,
                        parameters = null
                    ) as HomeAstroProvider,
                    viewModel.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                    viewModel.get<ToolsAnalytics>(qualifier = null, parameters = null) as ToolsAnalytics,
                    viewModel.get<RemoteFeatureConfig>(
                        qualifier = null,
                        parameters = null
                    ) as RemoteFeatureConfig
                ) as Object
            }
            // This call is also positional. AnalyticsTracker, UserSessionStore,
            // RemoteFeatureConfig and Application must stay in this order to line up with
            // AstroQualityViewModel's parameters.
            7 -> {
                val viewModel2 = p1 as Scope
                val it6 = p2 as ParametersHolder
                return AstroQualityViewModel(
                    viewModel2.get<AnalyticsTracker>(qualifier = null, parameters = null) as AnalyticsTracker,
                    viewModel2.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                    viewModel2.get<RemoteFeatureConfig>(qualifier = null, parameters = null) as RemoteFeatureConfig,
                    viewModel2.get<Application>(qualifier = null, parameters = null) as Application,
                ) as Object
            }
            // Kind 8 requests the LanguageSelector from app.locale2. Kind 9 requests the
            // app.locale.language class with the same simple name under the alias
            // LanguageRepository. These are separate types with separate bindings, so changing one
            // import does not affect the other kind.
            8 -> {
                val viewModel3 = p1 as Scope
                val it7 = p2 as ParametersHolder
                return OnBoardingViewModel(
                    featureConfig = viewModel3.get<RemoteFeatureConfig>(qualifier = null, parameters = null) as RemoteFeatureConfig,
                    fetchVideoContentCategoriesUseCase = viewModel3.get<FetchVideoContentCategoriesUseCase>(qualifier = null, parameters = null) as FetchVideoContentCategoriesUseCase,
                    contentHolder = viewModel3.get<ContentHolder>(qualifier = null, parameters = null) as ContentHolder,
                    accountRepository = viewModel3.get<AccountRepository>(qualifier = null, parameters = null) as AccountRepository,
                    userSessionStore = viewModel3.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                    languageSelector = viewModel3.get<LanguageSelector>(qualifier = null, parameters = null) as LanguageSelector,
                    application = viewModel3.get<Application>(qualifier = null, parameters = null) as Application,
                ) as Object
            }

            // Kind 9 shares four dependency types with kind 8: RemoteFeatureConfig,
            // FetchVideoContentCategoriesUseCase, AccountRepository and Application. It adds
            // UpdateLanguageUseCase as profileUseCase and passes the AccountRepository under the
            // name settingsUseCase.
            9 -> {
                val viewModel4 = p1 as Scope
                val it8 = p2 as ParametersHolder
                return ContentLanguageViewModel(
                    languageSelector = viewModel4.get<LanguageRepository>(
                        qualifier = null,
                        parameters = null
                    ) as LanguageRepository,
                    profileUseCase = viewModel4.get<UpdateLanguageUseCase>(
                        qualifier = null,
                        parameters = null
                    ) as UpdateLanguageUseCase,
                    featureConfig = viewModel4.get<RemoteFeatureConfig>(
                        qualifier = null,
                        parameters = null
                    ) as RemoteFeatureConfig,
                    onboardingUseCase = viewModel4.get<FetchVideoContentCategoriesUseCase>(
                        qualifier = null,
                        parameters = null
                    ) as FetchVideoContentCategoriesUseCase,
                    settingsUseCase = viewModel4.get<AccountRepository>(
                        qualifier = null,
                        parameters = null
                    ) as AccountRepository,
                    application = viewModel4.get<Application>(qualifier = null, parameters = null) as Application,
                ) as Object
            }

            // Kinds 10, 11 and 12 each wrap the same DatabaseProvider type. All three receive
            // whichever provider instance the scope returns for that type, and kind 10 passes it
            // by position.
            10 -> {
                val single5 = p1 as Scope
                val it9 = p2 as ParametersHolder
                return BannerRepository(
                    single5.get<DatabaseProvider>(qualifier = null, parameters = null) as DatabaseProvider,
                ) as Object
            }

            // Kind 11 names the provider argument database, while kind 12 uses databaseProvider.
            // Each named argument has to match its own constructor's parameter name.
            11 -> {
                val single6 = p1 as Scope
                val it10 = p2 as ParametersHolder
                return DiamondsPurchasesDaoService(
                    database = single6.get<DatabaseProvider>(qualifier = null, parameters = null) as DatabaseProvider,
                ) as Object
            }

            12 -> {
                val single7 = p1 as Scope
                val it11 = p2 as ParametersHolder
                return LocalDaoService(
                    databaseProvider = single7.get<DatabaseProvider>(qualifier = null, parameters = null) as DatabaseProvider,
                ) as Object
            }

            // Kinds 13 and 20 request Context, while kinds 6 through 9 request Application. These
            // are two distinct lookups, and each needs its own binding in the scope.
            13 -> {
                val single8 = p1 as Scope
                val it12 = p2 as ParametersHolder
                return UriUploadPartMapper(
                    context = single8.get<Context>(qualifier = null, parameters = null) as Context,
                ) as Object
            }

            // Kinds 14, 15 and 16 pair the shared ResponseErrorMapper type with one API type each:
            // HelpAndBankApi, DmApi and BannerApi, in that order.
            14 -> {
                val single9 = p1 as Scope
                val it13 = p2 as ParametersHolder
                return CoreV3NetworkService(
                    errorMapper = single9.get<ResponseErrorMapper>(
                        qualifier = null,
                        parameters = null
                    ) as ResponseErrorMapper,
                    api = single9.get<HelpAndBankApi>(qualifier = null, parameters = null) as HelpAndBankApi,
                ) as Object
            }

            // Here the mapper goes with DmApi; the named arguments errorMapper and api mirror
            // those of kind 14.
            15 -> {
                val single10 = p1 as Scope
                val it14 = p2 as ParametersHolder
                return ChatCallNetworkService(
                    errorMapper = single10.get<ResponseErrorMapper>(
                        qualifier = null,
                        parameters = null
                    ) as ResponseErrorMapper,
                    api = single10.get<DmApi>(qualifier = null, parameters = null) as DmApi,
                ) as Object
            }
            // Kind 16 passes the ResponseErrorMapper to the parameter named networkClient and the
            // BannerApi to requestSender, unlike the errorMapper and api names used by kinds 14
            // and 15.
            16 -> {
                val single11 = p1 as Scope
                val it15 = p2 as ParametersHolder
                return RoomsBannersNetworkService(
                    networkClient = single11.get<ResponseErrorMapper>(qualifier = null, parameters = null) as ResponseErrorMapper,
                    requestSender = single11.get<BannerApi>(qualifier = null, parameters = null) as BannerApi,
                ) as Object
            }

            // Kind 17 is a composable body rather than a dependency. p1 is the Compose Composer,
            // and p2 is a flags mask passed as a Number and narrowed to Int.
            17 -> {
                p1 as Composer
                val int = (p2 as Number).toInt()
                // The infix and binds tighter than !=, so (int and 3) is computed first. With a
                // mask of 6, 6 and 3 is 2, and the group is skipped if the composer is skipping.
                // With a mask of 7, 7 and 3 is 3, so nothing is skipped regardless of the
                // composer.
                if (int and 3 != 2 || !p1.skipping) {
                    Unit
                } else {
                    // skipToGroupEnd tells the composer to keep the group's earlier result instead
                    // of running the body again.
                    p1.skipToGroupEnd()
                }
                // Both paths return Unit, cast to Object, to fit the Function2 signature that the
                // other kinds share.
                return Unit as Object
            }

            // Kinds 18 and 27 request the same four support types: SettingsRepository,
            // EnvironmentResolver, CredentialsProvider and ConfigProvider. They differ in the
            // socket: SelveRenSocketManager takes a SocketClient, while DMSocket takes
            // CallSocketSpec through an alias. Kind 18 also adds a UserSessionStore.
            18 -> {
                val single12 = p1 as Scope
                val it16 = p2 as ParametersHolder
                return SelveRenSocketManager(
                    socket = single12.get<SocketClient>(qualifier = null, parameters = null) as SocketClient,
                    tokenStore = single12.get<SettingsRepository>(qualifier = null, parameters = null) as SettingsRepository,
                    appConfig = single12.get<EnvironmentResolver>(qualifier = null, parameters = null) as EnvironmentResolver,
                    deviceInfo = single12.get<CredentialsProvider>(qualifier = null, parameters = null) as CredentialsProvider,
                    profileRepository = single12.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                    configProvider = single12.get<ConfigProvider>(qualifier = null, parameters = null) as ConfigProvider,
                ) as Object
            }

            // Each run of this branch creates a fresh TimeProvider. Whether callers share one
            // instance depends on how the container caches what this branch returns.
            19 -> {
                val single13 = p1 as Scope
                val it17 = p2 as ParametersHolder
                return TimeProvider() as Object
            }

            // The session's arguments are named, so their order in the call only sets the order of
            // the lookups. If a later lookup throws, the earlier lookups have already run and the
            // session is never created.
            20 -> {
                val single14 = p1 as Scope
                val it18 = p2 as ParametersHolder
                // This is the widest definition in the table. Constructing the session first
                // resolves sixteen dependencies in argument order. These include the dispatcher
                // from kind 26 and the buffer manager from kind 21. The
                // session can only be built if each of those can be resolved and cast.
                return VelveTraSessionImpl(
                    context = single14.get<Context>(qualifier = null, parameters = null) as Context,
                    profileRepository = single14.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                    countryCodeManager = single14.get<CountryCodeManagerImpl>(
                        qualifier = null,
                        parameters = null
                    ) as CountryCodeManagerImpl,
                    callBalanceProvider = single14.get<CallBalanceProvider>(
                        qualifier = null,
                        parameters = null
                    ) as CallBalanceProvider,
                    analyticsTracker = single14.get<AnalyticsTrackerHolder>(qualifier = null, parameters = null) as AnalyticsTrackerHolder,
                    profileSettingsManager = single14.get<ProfileSettingsManager>(
                        qualifier = null,
                        parameters = null
                    ) as ProfileSettingsManager,
                    velveTraAnalytics = single14.get<VelveTraAnalytics>(qualifier = null, parameters = null) as VelveTraAnalytics,
                    locationFetcher = single14.get<LocationFetcher>(qualifier = null, parameters = null) as LocationFetcher,
                    sessionFeatures = single14.get<SessionFeaturesHolder>(qualifier = null, parameters = null) as SessionFeaturesHolder,
                    scenarioDispatcher = single14.get<VelveTraScenarioDispatcher>(qualifier = null, parameters = null) as VelveTraScenarioDispatcher,
                    callOverlay = single14.get<CallOverlay>(qualifier = null, parameters = null) as CallOverlay,
                    lifecycleCallbacks = single14.get<LifecycleCallbacks>(qualifier = null, parameters = null) as LifecycleCallbacks,
                    callAnalytics = single14.get<CallAnalytics>(qualifier = null, parameters = null) as CallAnalytics,
                    messageRepository = single14.get<PaidDMRepository>(qualifier = null, parameters = null) as PaidDMRepository,
                    valtaRaBufferManager = single14.get<ValtaRaBufferManager>(qualifier = null, parameters = null) as ValtaRaBufferManager,
                    roomExitHandler = single14.get<RoomExitHandler>(qualifier = null, parameters = null) as RoomExitHandler,
                    eventsCollector = single14.get<VelveTraEventsCollector>(qualifier = null, parameters = null) as VelveTraEventsCollector,
                ) as Object
            }

            // ValtaRaBufferManager needs nothing from the scope. The session in kind 20 can obtain
            // one whenever the container binds this type.
            21 -> {
                val single15 = p1 as Scope
                val it19 = p2 as ParametersHolder
                return ValtaRaBufferManager() as Object
            }

            // Besides the error type mapper, the handler takes a UserSessionStore. Kinds 6, 7, 8,
            // 18, 20 and 26 also request that type.
            22 -> {
                val single16 = p1 as Scope
                val it20 = p2 as ParametersHolder
                // The handler takes the same VelveTraErrorTypeMapper type that the final branch
                // builds.
                return PaidDMErrorHandler(
                    velveTraErrorTypeMapper = single16.get<VelveTraErrorTypeMapper>(
                        qualifier = null,
                        parameters = null
                    ) as VelveTraErrorTypeMapper,
                    userSessionStore = single16.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                ) as Object
            }

            // Kind 23 is the smallest of the three chat scenarios and needs only the error mapper
            // and the socket.
            23 -> {
                val single17 = p1 as Scope
                val it21 = p2 as ParametersHolder
                // The typing, send-message and attribute-update scenarios all request the same
                // VelveTraErrorTypeMapper and DMSocket types. Whatever binding those types resolve
                // to is the one every scenario receives.
                return ChangeTypingScenario(
                    errorTypeMapper = single17.get<VelveTraErrorTypeMapper>(
                        qualifier = null,
                        parameters = null
                    ) as VelveTraErrorTypeMapper,
                    dmSocket = single17.get<DMSocket>(qualifier = null, parameters = null) as DMSocket,
                ) as Object
            }

            // Kind 24 resolves two distinct mapper types: DmMessageMapper is passed as
            // messageMapper and MessageMapper as responseMapper. Kind 25 reuses only
            // DmMessageMapper, under the name attributesMapper.
            24 -> {
                val single18 = p1 as Scope
                val it22 = p2 as ParametersHolder
                return SendMessageScenario(
                    errorTypeMapper = single18.get<VelveTraErrorTypeMapper>(
                        qualifier = null,
                        parameters = null
                    ) as VelveTraErrorTypeMapper,
                    dmSocket = single18.get<DMSocket>(qualifier = null, parameters = null) as DMSocket,
                    messageMapper = single18.get<DmMessageMapper>(qualifier = null, parameters = null) as DmMessageMapper,
                    responseMapper = single18.get<MessageMapper>(qualifier = null, parameters = null) as MessageMapper,
                ) as Object
            }

            25 -> {
                val single19 = p1 as Scope
                val it23 = p2 as ParametersHolder
                return UpdateMessageAttributesScenario(
                    errorTypeMapper = single19.get<VelveTraErrorTypeMapper>(
                        qualifier = null,
                        parameters = null
                    ) as VelveTraErrorTypeMapper,
                    dmSocket = single19.get<DMSocket>(qualifier = null, parameters = null) as DMSocket,
                    attributesMapper = single19.get<DmMessageMapper>(qualifier = null, parameters = null) as DmMessageMapper,
                ) as Object
            }

            // The dispatcher gathers eight scenarios plus a DMSocket and a UserSessionStore. Three
            // of the scenarios and the socket are the types kinds 23, 24, 25 and 27 return. If the
            // container hands out one shared DMSocket, the dispatcher and those chat scenarios all
            // use the same socket object.
            26 -> {
                val single20 = p1 as Scope
                val it24 = p2 as ParametersHolder
                return VelveTraScenarioDispatcher(
                    inviteSender = single20.get<SendInviteScenario>(
                        qualifier = null,
                        parameters = null
                    ) as SendInviteScenario,
                    inviteAcceptor = single20.get<AcceptInviteScenario>(
                        qualifier = null,
                        parameters = null
                    ) as AcceptInviteScenario,
                    inviteCanceller = single20.get<CancelInviteScenario>(
                        qualifier = null,
                        parameters = null
                    ) as CancelInviteScenario,
                    inviteDecliner = single20.get<DeclineInviteScenario>(
                        qualifier = null,
                        parameters = null
                    ) as DeclineInviteScenario,
                    endCallHandler = single20.get<EndCallScenario>(qualifier = null, parameters = null) as EndCallScenario,
                    typingHandler = single20.get<ChangeTypingScenario>(
                        qualifier = null,
                        parameters = null
                    ) as ChangeTypingScenario,
                    chatMessageHandler = single20.get<SendMessageScenario>(
                        qualifier = null,
                        parameters = null
                    ) as SendMessageScenario,
                    messageUpdater = single20.get<UpdateMessageAttributesScenario>(
                        qualifier = null,
                        parameters = null
                    ) as UpdateMessageAttributesScenario,
                    socket = single20.get<DMSocket>(qualifier = null, parameters = null) as DMSocket,
                    profileRepository = single20.get<UserSessionStore>(qualifier = null, parameters = null) as UserSessionStore,
                ) as Object
            }

            // All five DMSocket arguments come from the scope. The socket client is the
            // CallSocketSpec type, imported under the alias VelveTraSocketClient, so replacing
            // that import changes which binding is looked up.
            27 -> {
                val single21 = p1 as Scope
                val it25 = p2 as ParametersHolder
                return DMSocket(
                    socket = single21.get<VelveTraSocketClient>(
                        qualifier = null,
                        parameters = null
                    ) as VelveTraSocketClient,
                    authCredentials = single21.get<SettingsRepository>(
                        qualifier = null,
                        parameters = null
                    ) as SettingsRepository,
                    environment = single21.get<EnvironmentResolver>(
                        qualifier = null,
                        parameters = null
                    ) as EnvironmentResolver,
                    deviceIdProvider = single21.get<CredentialsProvider>(qualifier = null, parameters = null) as CredentialsProvider,
                    configProvider = single21.get<ConfigProvider>(qualifier = null, parameters = null) as ConfigProvider,
                ) as Object
            }

            // Kind 28 returns a VelveTraCurrencyInfoMapper built with a no-argument constructor.
            28 -> {
                val single22 = p1 as Scope
                val it26 = p2 as ParametersHolder
                // Both dependencies are resolved, but the mapper is built without them.
                single22.get<CurrencyTypeFromIntMapper>(
                    qualifier = null,
                    parameters = null
                ) as CurrencyTypeFromIntMapper
                // BaseBinding is the alias for VelveTraPaymentTypeMapper. Like the lookup above,
                // its result is discarded, but the call still runs. If either type has no binding,
                // this branch throws before the mapper is created.
                single22.get<BaseBinding>(
                    qualifier = null,
                    parameters = null
                ) as BaseBinding
                return VelveTraCurrencyInfoMapper() as Object
            }

            else -> {
                // Kinds 22 through 25 all request the VelveTraErrorTypeMapper type built here, and
                // each receives whatever instance the container supplies for it.
                val single23 = p1 as Scope
                val it27 = p2 as ParametersHolder
                return VelveTraErrorTypeMapper() as Object
            }
        }
    }
}

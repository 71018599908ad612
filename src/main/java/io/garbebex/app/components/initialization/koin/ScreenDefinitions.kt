package io.garbebex.app.components.initialization.koin

import app.mapper.SolriNoMapper
import auth.AuthStateHolder
import feedcategory.FeedCategoryRules
import io.profile.domain.usecase.GetUserStatsUseCase
import app.resources.ProfileBannerProvider
import profilemenu.ProfileMenuItemProvider
import app.prefs.EntryPointStore
import app.prefs.listener.CaptchaPreferenceListener
import io.garbebex.home.ui.root.RoomStatusPoller
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import app.games.ResourceHelper
import app.permissions.CallsPermissions
import app.menu3.MenuItemMapper
import io.garbebex.home.ui.root.menu.factory.MenuConfigUseCase
import menus.MenuHolder
import events.Disposables
import events.DisposablesImpl
import app.profile3.ProfileSettingsManager
import io.garbebex.home.ui.root.ReplayRoomsRepository
import app.audio.focus.MessageSelectionState
import app.mapper.bramevik.BramevikMapperPair
import io.garbebex.valtara.component.live.core.scenario.UpdateCdn
import settings.SettingsRepositoryImpl
import app.data.BannerRepository
import app.valtara.mapping.MessageStatusMapper
import session.CurrentUserImpl
import user.CurrentUser
import ads.BannerAdManager
import app.battle.viewmodel.StateViewModelFactory
import app.di5.WebViewFactory
import app.diamonds.currency.DiamondClickHandler
import app.orderhistory.OrderHistoryViewModel
import app.profile.launchers.ImageViewerLauncher
import app.profile.launchers.BirthdayDialogLauncher
import app.valtara.mapping.BattleMapper
import app.valtara.mapping.ContextHolder
import app.repository.BalanceRepository
import app.rooms.data.BalanceRepositoryImpl
import app.valtara.mapping.RoomAssetMapper
import app.valtara.mapping.RoomMapperStub
import app.valtara.mapping.RoomProductCategoryMapper
import auth.AccessTokens
import io.profile.data.repository.UserSessionStore
import app.calls.CallOwnerCheck
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import mapping.InvitedUserMapper
import app.codec.ImageNameGenerator
import app.valtara.mapping.ActivePlanMapper
import app.valtara.mapping.AssetActivePlanMapper
import app.valtara.mapping.DiamondPlanMapper
import app.valtara.mapping.RoomJoinMapper
import app.valtara.mapping.RoomPrivacyMapper
import app.valtara.mapping.GameSessionSource
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.RoomEffectMapper
import app.valtara.mapping.RoomMapper
import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel
import io.garbebex.devtools.ui.root.DeveloperToolsViewModel
import mapper.ProfileInteractor
import app.di18.ModuleDefinition
import org.koin.core.definition.Definition
import repository.RtcFilterRepository
import rating.RatingPreferences
import data.FavoriteRepository
import data.HistoryRepository
import data.LocalTableStore
import data.RoomCacheRepository
import app.rooms.socket.RoomSocketClient
import app.room.socket.RoomSocketAckParser
import app.room.socket.RoomSocketEventMapper
import app.logging.Logger2
import rooms.AudioRoomsMemberProfiles
import rooms.RoomsRepository
import app.network.ServiceFactory
import app.profile.api.ProfileApi
import io.garbebex.network.service.profile.ProfileNetworkServiceV2
import feed.FeedCache
import feed.FeedStateController
import feed.PendingFeedItems
import feed.provider.FeedCategoryCache
import rooms.ProfileRepository
import rooms.VideoRoomsMemberProfiles
import bridge.BridgeTracker
import deeplink.DeepLinkHandler
import feed.FeedProviderHolder
import feedcategory.FeedCategoryProvider
import feedcategory.CategoryFilterPolicy
import feedprovider.FeedCategoryProviderFactory
import app.holders.CredentialsTokenSource
import analytics3.AnalyticsConfig
import io.garbebex.valtara.component.dm.VelveTraServiceController
import valtara.manager.LifecycleCallbacks
import app.dm.mapper.ApiDataMapper
import app.dm.mapper.MemberMapper
import app.velvetra.CallSocketSpec
import app.velvetra.VelveTraCallSocket
import app.velvetra.socket.VelveTraAckMapper
import app.velvetra.socket.VelveTraEventMapper
import io.garbebex.network.adapter.ApiDMMessageTypeAdapterFactory
import socket.RoomSocketEndpoint
import socket.SocketEndpoint
import io.garbebex.valtara.component.push.oto.SelveRenNotificationProducer
import io.garbebex.valtara.component.push.NotificationProducer
import app.chat.room.ChatRoomHandler
import app.tracking.Tracker
import analytics4.CleverTapAnalytics
import events.buffer.EventBuffer
import app.network3.NetworkEnvironmentResolver
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.valtara.mapping.PollHelper
import contract.DiamondsNudgeRepository
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.network.response.Either
import games.GameTransport
import games.GamesSocketConfig
import app.game.socket.GameAckResponseHandler
import app.game.socket.GameMessageEncoder
import io.garbebex.valtara.domain.DiamondsManager
import roomui.TimeFormatter
import io.valtara.domain.entity.room.RoomMediaType
import throttle.LoadThrottle
import session.SessionManager
import io.profile.domain.usecase.UpdateProfileBankDetailsUseCase
import io.profile.domain.usecase.UpdateProfilePicUseCase
import io.profile.domain.usecase.UpdateUserProfileUseCase
import io.profile.domain.usecase.LinkEmailUseCase
import io.garbebex.profile.ui.utils.ProfileImageHandler
import config.AppConfig
import storage.AnalyticsLocalStorage
import analytics.PurchaseAnalytic
import checkout.ActivePurchaseParamsDetectorImpl
import io.profile.domain.usecase.GetComplexUserProfileUseCase
import io.garbebex.auth.domain.manager.authentication.FirebaseAuthorization
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization

/**
 * Classes screens ask Koin for that no module of the first commit defines; KoinInitializer passes
 * this module to startKoin.
 */
internal val ScreenDefinitions: Module = module {
    // The audio room's banner (CylaRaDependencyProvider kind 10), over the registered ad controller.
    factory { BannerAdManager(androidContext(), get()) }
    // LiveRoomContextWebViewActivity's view model.
    viewModel { WebViewFactory(androidApplication(), get()) }
    // DiamondHomeFragment's header click: kind 0 opens the purchase history.
    factory { DiamondClickHandler(0) }
    // GalleryActivity opens a photo through it.
    factory { ImageViewerLauncher() }
    // The sign-up form's and edit profile's birthday picker (SignUpDependencyProvider, ProfileDependencyProvider kind 1).
    factory { BirthdayDialogLauncher() }
    // OrderHistoryActivity's view model (OrderHistoryLazyInit kind 2).
    viewModel { OrderHistoryViewModel(get()) }
    // The battle screens' view models (purchase2.ViewModelProviderLambda).
    viewModel { BattleMatchViewModel(get()) }
    viewModel { StateViewModelFactory(androidApplication()) }
    // The quiz leaderboard sheet's view model (LeaderboardFragment), as the first-commit app.di13.ViewModelFactory 23
    // builds it (app.di9.ModuleDispatcher registers that class's other cases, not this one).
    @Suppress("UNCHECKED_CAST")
    viewModel(definition = app.di13.ViewModelFactory(23) as Definition<io.garbebex.valtara.ui.audio.quiz.results.leaderboard.QuizLeaderboardViewModel>)
    // The quiz onboarding pages' view model (QuizOnboardingFragment: joining the quiz), over the quiz manager.
    viewModel { quizonboarding.QuizOnboardingViewModel(androidApplication(), get()) }
    // The quiz master's start screen's view model (QuizInitFragment: its quiz, from the arguments), over the quiz manager.
    viewModel { params -> quizinit.QuizInitViewModel(androidApplication(), params.get(), get()) }
    // DeveloperToolsActivity's view model, as the first-commit app.di18.ModuleDefinition 10 builds it.
    @Suppress("UNCHECKED_CAST")
    viewModel(definition = ModuleDefinition(10) as Definition<DeveloperToolsViewModel>)
    // The server environment the network services read (ServiceHolder), as app.di18.ModuleDefinition 5 builds it.
    @Suppress("UNCHECKED_CAST")
    single(definition = ModuleDefinition(5) as Definition<NetworkEnvironmentResolver>)
    // The camera's photo capture the edit profile and the image picker sheet ask for (CameraImageCapture, with the
    // activity's result registry as its parameter), as the unbuilt app.di18.ModuleDefinition's last branch builds it.
    @Suppress("UNCHECKED_CAST")
    factory(definition = ModuleDefinition(29) as Definition<imagepicker.CameraImageCapture>)
    // The one-to-one call notifications: OverlayNotification (DefinitionLambda 18) and the activity-lifecycle
    // registrar (DependencyResolver 3) share it.
    single { SelveRenNotificationProducer(androidContext(), get()) }
    // The paid-DM call socket VelveTraSocketManager connects, as app.di10.ServiceDefinitions2 19 builds it (its Gson, 22's:
    // the room socket's, with the sealed deserializer, plus the DM message adapter).
    single<CallSocketSpec> {
        val gson = get<app.connection.GsonHolder>().gson.newBuilder().registerTypeAdapterFactory(ApiDMMessageTypeAdapterFactory()).create()
        VelveTraCallSocket(app.connection.GsonHolder(gson), get<Logger2>(), get<VelveTraEventMapper>(), get<VelveTraAckMapper>(), Int.MAX_VALUE)
    }
    // The paid-DM mappers MessageMapper takes that no started module registers (app.di11.DefinitionFactory's 4; ApiDataMapper).
    factory { MemberMapper(get(), get()) }
    factory { ApiDataMapper() }
    // The DM session's service hooks (VelveTraSessionImpl): the DM service controller (VelveTraModule's single).
    factory<LifecycleCallbacks> { get<VelveTraServiceController>() }
    // The analytics manager's settings (app.di2.DefinitionFactory 20 asks for them; they hold nothing yet).
    factory { AnalyticsConfig() }
    // The live rooms' push notifications, which the activity-lifecycle registrar (DependencyResolver 2) registers.
    single { NotificationProducer(androidContext(), get(), get(), get(), get(), get(), get()) }
    // Its quiz-start pushes that arrive while no screen is shown go to the push event buffer, where the room reads pushes.
    single { val pushes = get<EventBuffer>(); ChatRoomHandler { pushes.events.tryEmit(it) } }
    // The analytics tracker it (and the home screen) keeps: the CleverTap analytics (app.di2.DefinitionFactory 22).
    factory<Tracker> { get<CleverTapAnalytics>() }
    // The device token source DiamondsRepositoryImpl asks for by its class (the app module registers it as
    // ColorScheme only, app.layout3.KoinDefinition 26).
    factory { CredentialsTokenSource(get()) }
    // The home tabs' category providers the splash reloads: the list the provider factory keeps of those it made.
    factory { FeedProviderHolder(get<FeedCategoryProviderFactory>().providers as ArrayList<FeedCategoryProvider>) }
    // Which categories the home tabs' providers publish (FeedCategoryProviderFactory takes it).
    factory { CategoryFilterPolicy() }
    // SplashRoutingActivity's install-attribution hooks (plain stand-ins: no attribution SDK is in the build).
    factory { DeepLinkHandler() }
    factory { BridgeTracker() }
    // The rooms and profile repositories RoomsBindingImpl (app.di13.DefinitionFactory3 6) tells of a changed profile.
    single<RoomsRepository> { AudioRoomsMemberProfiles(get()) }
    single<ProfileRepository> { VideoRoomsMemberProfiles(get()) }
    factory<FeedCache> { get<FeedCategoryCache>() }
    factory<PendingFeedItems> { get<FeedStateController>() }
    single<analytics.EventTracker> { analytics.TrackingSwitch() }
    // The review dates' mapper ReviewMapper takes.
    factory { app.upload.DateMapper() }
    // The profile service (v2) AnalyticsTracker takes, over its Retrofit API on the api host (as NetworkDefinitions builds
    // the other profile API).
    single {
        val serviceFactory = get<ServiceFactory>()
        ProfileNetworkServiceV2(get(), serviceFactory.create(ProfileApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl()))
    }
    // The rating widget's flag LogoutManagerImpl clears, over the app settings.
    factory { RatingPreferences(get()) }
    // The local stores LogoutManagerImpl empties, over the app database (ModuleDispatcher 13).
    single<RoomCacheRepository> { LocalTableStore(get(), "feed_cache", "rooms_banners") }
    single<FavoriteRepository> { LocalTableStore(get(), "PlaylistTrack") }
    single<HistoryRepository> { LocalTableStore(get(), "ViewedRoom", "searched_members") }
    // The video filters' store RtcFilterManager reads, over the database (ModuleDispatcher 13).
    single { RtcFilterRepository(get()) }
    // The room socket RoomSocketManager connects (its audio and video sockets share it), over a
    // RoomSocketClient built as app.di10.ServiceDefinitions2 17 builds it.
    single<SocketEndpoint> {
        RoomSocketEndpoint(RoomSocketClient(get(), get<Logger2>(), get<RoomSocketEventMapper>(), get<RoomSocketAckParser>(), 100))
    }

    // The room mappers the live-room definitions resolve (app.di13.DefinitionFactory2/3/4,
    // KoinDefinitionFactory, ViewModelDefinitionA, app.di12.DefinitionFactory) and no started module
    // registers (the privacy, effect and context ones as app.di13.SingleInstanceFactory 21, 19 and 25 build them).
    factory { BattleMapper() }
    factory { RoomJoinMapper(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(21) as Definition<RoomPrivacyMapper>)
    // What the game room's mappers (app.di13.ServiceDefinitions, wired in app.di9.ModuleDispatcher) take.
    factory { GameSessionSource() }
    factory { RoomMemberRoleMapper }
    // And the rest RoomJoinMapper takes (RoomMapper as its constructor reads).
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(19) as Definition<RoomEffectMapper>)
    factory { RoomMapper(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(25) as Definition<ContextHolder>)
    // The upload name maker the room network services take (as app.di10.ServiceDefinitions2 builds it).
    factory { ImageNameGenerator() }
    // The audio rooms repository's invite mapper.
    factory { InvitedUserMapper() }
    // The one-to-one call's shared state (participants, room; the speakers) the call session and its actions read.
    single { CallOwnerCheck() }
    single { SelveRenSpeakersStore() }
    // The gift and effect assets' mappers RoomAssetRepositoryImpl (dataModule) takes (the category one as
    // app.di13.SingleInstanceFactory 27 builds it).
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(27) as Definition<RoomProductCategoryMapper>)
    factory { RoomMapperStub() }
    factory { RoomAssetMapper(get(), get(), get()) }
    // The wallet balance under the interface CallBalanceProvider (dataModule) takes: the registered implementation.
    factory<BalanceRepository> { get<BalanceRepositoryImpl>() }
    // The signed-in user's id the room repositories send, from the session store (dataModule's single).
    factory<AccessTokens> { get<UserSessionStore>() }
    // The signed-in user the video rooms repository sends the session token of (the stored credentials).
    factory<CurrentUser> { CurrentUserImpl(get()) }
    // The message status mapper the video rooms repository takes.
    factory { MessageStatusMapper }
    // The banners' database cache RoomsBannersRepositoryImpl (its second parameter) reads.
    factory { BannerRepository(get()) }
    // The profile use cases' signed-in account (GetUserProfileUseCase, GetComplexUserProfileUseCase).
    factory<settings.SettingsRepository> { SettingsRepositoryImpl(get(), get()) }
    // The poll and top-gifter mappers, the CDN update scenario and the chat's selection state the room session's
    // graph asks for.
    factory { BramevikMapperPair(get(), get()) }
    factory { UpdateCdn(get(), get()) }
    factory { MessageSelectionState() }
    // The profile type's changes the home view model follows: the kept profile's (app.di18.ModuleDefinition's single).
    factory<ReplayRoomsRepository> { get<ProfileSettingsManager>() }
    // What the home view model is handed to keep (the paused room).
    factory<Disposables> { DisposablesImpl() }
    // The affiliate id's settings the home screen reads (the feature config and the auth repository's preferences).
    factory { MenuHolder(get(), get()) }
    // The home bottom navigation: the remote menu config's items, else the built-in ones, each mapped by MenuItemMapper
    // (app.di2.DefinitionFactory 13).
    factory { MenuConfigUseCase(get(), get()) }
    factory<MenuConfigUseCase.Factory> { MenuConfigUseCase.RemoteFactory(get(), get<MenuItemMapper>(), get()) }
    factory { MenuConfigUseCase.Fallback(MenuConfigUseCase.Defaults(get<MenuItemMapper>())) }
    factory<CallsPermissions> { get<ResourceHelper>() }
    // The home screen's poll of the services' status on resume (app.di13.KoinDefinitionLambda's single).
    factory<RoomStatusPoller> { get<RoomServiceControllers>() }
    // The entry point store the home screen reads: the device data preferences the deeplink navigator writes
    // key_last_entry_point to.
    factory<EntryPointStore> { get<CaptchaPreferenceListener>() }
    // The home navigation's profile item (app.di.DispatchLambda's ProfileBannerProvider factory).
    factory<ProfileMenuItemProvider> { get<ProfileBannerProvider>() }
    // The home tabs' view models take these: the user stats use case (the unbuilt app.di18.ServiceFactory builds it), the
    // feed categories' rules (the live feed provider's own, CategoryFilterRules: rules.FeedCategoryRules below, which
    // adds the live feed repository's check to it) and the menu's auth state.
    factory { GetUserStatsUseCase(get(), get()) }
    factory { AuthStateHolder(get(), get()) }
    // The astro home's rooms feed mapper (app.di13.DefinitionFactory2 10 builds it; no module registers that kind).
    factory { SolriNoMapper(get(), get(), get()) }
    // The diamond plans' mappers DiamondRepositoryImpl (dataModule) takes (the plan one as app.di13.SingleInstanceFactory
    // 26 builds it).
    factory { ActivePlanMapper }
    factory { AssetActivePlanMapper(get()) }
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(26) as Definition<DiamondPlanMapper>)
    // The follower list's contact mapper (FollowerRepositoryImpl's third parameter, app.layout3.KoinDefinition 17).
    factory { ProfileInteractor(get()) }
    // the live feed repository's following-feed rule (rules.FeedCategoryRules; its fifth parameter), also the home tabs'
    // FeedCategoryRules, and the feed pools' load throttle (app.di13.DefinitionLambda 0/1 get it; nothing registers it),
    // with its default expiry.
    factory { rules.FeedCategoryRules() } bind FeedCategoryRules::class
    factory { LoadThrottle() }
    // VideoRoomViewModel's (app.di13.ViewModelDefinitionA 7) time formatter and feed categories (its feedSource: the
    // more-rooms and ended-room screens take the next rooms' feed options from it): the live video feed's categories. GUESS.
    factory { TimeFormatter() }
    factory<FeedCategoryProvider> { get<FeedCategoryProviderFactory>().create(RoomMediaType.Video) }
    // the diamonds a room reads before sending a gift (VideoRoomViewModel's diamondsManager).
    factory { DiamondsManager(get()) }
    // the games socket (the "garbebex-games" namespace) that GameSocketManager (GameCenterImpl, the video room's
    // racing game) connects through, as app.di10.ServiceDefinitions2 15 builds it (that class is not built; its logger is the
    // Logger2 the paid-DM socket above takes).
    single<GameTransport> {
        GamesSocketConfig(get(), get<Logger2>(), get<GameMessageEncoder>(), get<GameAckResponseHandler>(), 100)
    }
    // the video room's views: the polls repository's helper (LiveRoomDependencies -> AuthRepository).
    factory { PollHelper() }
    // the diamonds nudge's offer (NudgeDiamondsOfferView's view model): no implementation and no endpoint stand in
    // the tree, so a stand-in that has no offer to show (the nudge stays hidden).
    factory<DiamondsNudgeRepository> {
        object : DiamondsNudgeRepository {
            override suspend fun getDiamondsNudge(): Either<RoomDiamondsNudge?> = Either(null)
        }
    }
    // the search screen's member search API (SearchNetworkService, app.di.BaseBinding 4), on the api host as
    // NetworkDefinitions 8 builds the user search's.
    single {
        val serviceFactory = get<ServiceFactory>()
        serviceFactory.create(api.SearchApi::class.java, serviceFactory.environmentResolver.resolve().baseUrl())
    }
    // the JS event parser the tasks and rewards and vCard balance pages (and quaravan.ServiceProviderFactory 2) ask
    // for; IntFactory 24 registers only app.deeplink4's, whose results the astro pro page reads.
    factory { app.core.base.DeeplinkParser() }
    // the search screen's repository reads the searched members through it (SearchRepository's second parameter).
    factory { db.DatabaseHolder(get()) }
    // DeleteAccountViewModel's use case (app.di14.DefinitionFactory asks for it; no module registers it).
    factory { usecase.DeleteAccountUseCase(get(), get()) }
    // the diamond home's top-up page (TopUpViewModel, IntFactory 21): its use case, the balance provider by its class
    // (the registered DiamondBalanceProvider single, DiamondsDefinitions 16 builds the Impl) and the list's warning row.
    factory { usecase.GetTopUpInfoUseCase(get()) }
    factory { get<balance.DiamondBalanceProvider>() as io.garbebex.diamonds.domain.DiamondBalanceProviderImpl }
    factory { app.topup2.TopUpWarningHolder(io.common.resources.TextProvider.ResText(io.garbebex.app.R.string.top_up_warning)) }
    // what NotificationSetup (the diamond home's notifications) is built with.
    factory { app.notifications.factory.NotificationFactory() }
    // ContentLanguageActivity's view model takes it, as app.di18.ModuleDefinition 18 builds it (no started module registers that kind).
    @Suppress("UNCHECKED_CAST")
    factory(definition = ModuleDefinition(18) as Definition<io.profile.domain.usecase.UpdateLanguageUseCase>)
    // The onboarding screens' content source (ApiVideoContentPropertiesSource, app.di.module.DefinitionLambda 22) takes
    // the two mappers DefinitionLambda 20 and 21 build (no started module registers those kinds).
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di.module.DefinitionLambda(20, 0) as Definition<mapper.VideoContentLanguageMapper>)
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di.module.DefinitionLambda(21, 0) as Definition<mapper.InterestCategoryMapper>)
    // InterestsActivity's view model (ContentCategoryViewModel) saves the picked interests through it.
    factory { io.garbebex.onboarding.data.interest.InterestRepository(get(), androidApplication()) }
    // The feature catalog's view model (DeviceProviderViewModel) lists the features through the provider, over the
    // store of local overrides, as app.di18.ModuleDefinition 7 and 6 build them (no started module registers those kinds).
    @Suppress("UNCHECKED_CAST")
    factory(definition = ModuleDefinition(7) as Definition<io.garbebex.devtools.domain.providers.RemoteFeaturesProvider>)
    @Suppress("UNCHECKED_CAST")
    single(definition = ModuleDefinition(6) as Definition<io.garbebex.devtools.data.MockFeatureConfigRepository>)
    // The phone login's automatic sign-in (AstroLoginViewModel's first parameter, app.di14.DefinitionFactoryPhone 2):
    // a stand-in that signs no one in (the Truecaller one-tap check needs its app and server).
    factory<authorization.AuthorizationManager> { authorization.NoAutomaticSignIn() }
    // FeatureDetailsActivity's view model saves a feature's override through it, as app.di18.ModuleDefinition 8 builds it.
    @Suppress("UNCHECKED_CAST")
    factory(definition = ModuleDefinition(8) as Definition<io.garbebex.devtools.domain.usecase.SaveRemoteConfigUseCase>)
    // the profile tab and the profile screens.
    // The menu's signed-in session (MenuFragment, MenuClickListener), as app.di13.SingleInstanceFactory 7 builds it.
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(7) as Definition<SessionManager>)
    // The bank details screen's upload (BankDetailsViewModel), as the unbuilt app.di18.ModuleDefinition builds it.
    factory { UpdateProfileBankDetailsUseCase(get(), get()) }
    // The edit-profile view model's use cases (EditProfileRootViewModel), as the unbuilt app.di18.ServiceFactory 25, 26 and 28
    // build them, its picture loader (no module registers it) and the app config it takes.
    factory { UpdateProfilePicUseCase(get(), androidContext()) }
    factory { UpdateUserProfileUseCase(get()) }
    factory { LinkEmailUseCase(get()) }
    factory { ProfileImageHandler(get(), androidContext()) }
    factory { AppConfig() }
    // The analytics events' local store GarbebexAnalyticsRepository takes: app.di.module.DefinitionLambda 10 builds it, which
    // app.di9.ModuleDispatcher 2 registers under the name app.data.ExecutorFactory.
    single { AnalyticsLocalStorage(get()) }
    // The edit-profile view model's sign-ins (ProfileViewModelDefinitions 24): Firebase (app.di13.ModuleDefinition 28) and
    // Google, shown from the fragment its parameters give (app.di13.ViewModelFactory2 29), as those kinds build them.
    factory { FirebaseAuthorization() }
    // The user profile screen's profile loader (ProfileViewModel, app.di23.DefinitionDispatcher 8), as the unbuilt
    // app.di18.ServiceFactory 24 builds it.
    factory { GetComplexUserProfileUseCase(get(), get(), get()) }
    // Its gift use case's GiftManager (app.di13.DefinitionLambda) takes these; no module builds them.
    factory { PurchaseAnalytic(get()) }
    factory { ActivePurchaseParamsDetectorImpl() }
    factory { (fragment: androidx.fragment.app.Fragment) -> GoogleAuthorization(fragment, get()) }
    // the audio room's view model (app.di13.ViewModelDefinitionA 5) takes the games manager (no definition class
    // builds it), the diamond balance provider under its class (registered with the diamond home's top-up page above)
    // and, through GetMoreRoomsFeedOptionsUseCase, the feed repository: the category provider
    // factory (app.di13.ViewModelFactory 7 asks for FeedRepository where HomeLiveViewModel takes that factory). GUESS.
    factory { io.garbebex.games.core.GamesManager(get()) }
    factory<feed.provider.FeedRepository> { get<FeedCategoryProviderFactory>() }
    // the live feed pages' banners (app.di13.ViewModelDefinitionA 6 / LiveCategoryViewModel's definition ask for the
    // factory; no definition class builds it), over the registered RoomsBannersRepository.
    factory { banners.RoomsBannersProviderFactory(get()) }
    // The history lists' date helper the missed calls / missed chats pages get from their Koin scope (app.di18.ModuleDefinition
    // 23 builds it; no started module registers that kind).
    @Suppress("UNCHECKED_CAST")
    factory(definition = ModuleDefinition(23) as Definition<app.orders.state.OrderState>)
    // The order history's repository (the history list's and the missed calls / chats sources' data; the unbuilt
    // app.di18.ServiceFactory 19 builds it).
    factory { io.history.domain.repository.OrderHistoryRepository(get(), get(), get(), get(), get()) }
    // The call page's contact mapper (SelveRenFragment's view model), as app.di13.SingleInstanceFactory 23 builds it.
    @Suppress("UNCHECKED_CAST")
    single(definition = app.di13.SingleInstanceFactory(23) as Definition<app.valtara.mapping.ChatContactMapper>)
    // The profile menu's navigator (MenuFragment injects it; no definition class builds it): the own profile, its
    // editor and the settings over the app navigator.
    factory<navigation.MenuNavigator> { navigation.MenuNavigatorImpl(get()) }
    // The one-to-one call's socket-event mappers (SelveRenEventsCollector, which the call session SelveRenSession
    // collects) that no definition class builds (the rest are app.di13.ComponentDefinitions', ServiceDefinitions' and
    // DefinitionFactory's, wired in app.di9.ModuleDispatcher). Stateless: factories (GUESS).
    factory { app.mapper.MessageMapper(get(), get()) }
    factory { app.mapper.RtcOptionsMapper() }
    // The engine's recording-volume helper that JoinRoomScenario (the call session's join) takes; no started module
    // registers it (app.di13.DefinitionFactory3 only reads it). It keeps no state: a factory (GUESS).
    factory { valtara.audio.RecordingVolumeController(get(), get()) }
    // The profile's Kundli tab's view model (ProfileKundliFragment gets it through app.bridge2.FactoryProvider 18);
    // app.di14.DefinitionFactory 18 builds it, and no module registers that kind.
    @Suppress("UNCHECKED_CAST")
    viewModel(definition = app.di14.DefinitionFactory<Any>(18) as Definition<app.profile.di.RoomViewModel>)
    // The live room's poll source (LiveDialogHelper, the room screens' sharedModel, takes it) and the holder's poll
    // network dependency view it is built over, as the unbuilt app.di13.LiveRoomDefinitions' pollModule registers them
    // (the holder itself is app.modules.KoinModules's single).
    factory<dependencies.PollNetworkDependency> { get<app.polls.PollServiceHolder>() }
    single { polls.PollSource(get()) }
    // The end-of-call rating's view model: RoomRatingFragment asks for it with its RatingArgument as the parameter.
    viewModel { params -> io.garbebex.valtara.ui.rating.RatingViewModel(params.get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
    // the report sheets' view models (RoomReportCategoryFragment and RoomReportDetailsFragment pass their arguments);
    // no module registered either.
    viewModel { params -> io.garbebex.valtara.ui.video.report.category.RoomReportCategoryViewModel(params.get(), get(), get(), androidApplication()) }
    viewModel { params -> app.room.report.ReportDetailsViewModel(params.get(), get(), get(), androidApplication()) }
    // The call repository's rate options mapper (SelveRenRepositoryImpl, the rating's Presenter); stateless.
    factory { app.mapper.RatingMapper() }
    // The share sheet's view model (RoomShareDialog's ShareViewModel) writes the shared image through its thumbnail store.
    factory { app.help.state.StateHolder(get()) }
    // The settings' blocked users list (BlockListProvider, app.di14.DefinitionFactory 10, whose first-commit form
    // passes AnalyticsTracker): the user repository.
    factory<repository.UserProfileRepository> { get<analytics.AnalyticsTracker>() }
    // The games feed's and game lobby's resources (GamesFeedViewModel, GameLobbyManager), as app.di13.ServiceDefinitions
    // 14 builds them.
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di13.ServiceDefinitions(14) as Definition<app.valtara.mapper.GameRoomEntry>)
    // The stored ad banners' mapper RoomsAdBannersRepositoryImpl (app.modules.KoinModules's single) takes.
    factory { roommapper.AdBannerMapper() }
    // The playlist repository's two parameters (PlaylistRepositoryImpl): its tracks, over the app database, and the
    // store the first commit's app.di13.ModuleDefinitionDispatcher 1 passes as app.filter.mapper.AudioSource (unused).
    factory { app.data.PlaylistTrackDataSource(get()) }
    factory { app.filter.mapper.QuizLocalStore() }
    // The call's ack mappers SelveRenScenarioDispatcher takes, as app.di13.DefinitionFactory4 10, 11 and 15 build them.
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di13.DefinitionFactory4(10) as Definition<app.liveroom2.RequestFailure>)
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di13.DefinitionFactory4(11) as Definition<app.liveroom2.RequestCancelled>)
    @Suppress("UNCHECKED_CAST")
    factory(definition = app.di13.DefinitionFactory4(15) as Definition<app.liveroom2.RequestRejected>)
    // The sent battle invitation's view model (PrinoTroSentDialog) takes the battle manager, the single
    // app.di13.LiveModules registers as BattleComponentProvider (app.di13.KoinDefinitionFactory 24 builds a BattleManager).
    factory { get<battle.BattleComponentProvider>() as io.garbebex.valtara.component.live.battle.BattleManager }
}

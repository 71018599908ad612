/*
 * Declares the Koin modules that assemble the app's object graph: data repositories and providers,
 * racing, live-room game scenarios, polls, quiz, wallet/mining, private-call session and
 * scenarios, the VelveTra service, and help-center screens. Each definition is built lazily on its
 * first request, except those flagged createdAtStart, which are built when Koin starts. Every
 * get() resolves the constructor parameter at its position from definitions anywhere in the loaded
 * modules, so the graph only resolves when all relevant modules are loaded together. A bind
 * registers the same instance or factory under an extra type, so the implementation and its
 * interfaces share one object for singles. Singles live for the whole Koin container; factories
 * produce a fresh object for each injection.
 */
package app.modules

import kotlinx.coroutines.flow.MutableStateFlow
import app.events2.EventBuffer
import app.polls.PollIntroPreferences
import app.polls.PollServiceHolder
import appstate.PrefsDataStore
import io.profile.data.repository.UserManager
import io.profile.data.repository.UserSessionStore
import app.cylara.CylaRaController
import io.garbebex.valtara.domain.providers.rooms.banners.NativeBannersProvider
import io.garbebex.valtara.domain.providers.rooms.banners.QuizResultBannerProvider
import errors.CallErrorMapper
import callaudio.PrivateCallAudioController
import callaudio.PrivateCallLanguageManager
import call.CallChooserLauncher
import callchooser.ChooserItemMapper
import callcontrols.PrivateCallCameraController
import callcontrols.PrivateCallControlsManager
import callcontrols.PrivateCallVideoFrameObservers
import callnotification.CallNotificationMonitorServiceImpl
import app.call.CallOverlayFlows
import dispatchers.DispatcherFactory
import app.games.GameListProvider
import cache.HelpCache
import io.garbebex.help.data.HelpRepository
import app.help.mapper.ChatMessageMapper
import app.help.mapper.ChatTicketMapper
import app.help.mapper.CreatedTicketMapper
import app.help.mapper.HelpCategoryMapper
import app.help.mapper.HelpFaqMapper
import app.help.mapper.HelpTicketMapper
import holders.AudioFocusHolder
import app.data.holder.ConfigHolder
import app.session.SessionHolder
import app.data.holder.SourceHolder
import invitehelper.InviteHelper
import io.garbebex.help.domain.component.chat.ChatAudioManager
import io.garbebex.help.domain.component.chat.ChatManager
import io.garbebex.help.domain.component.media.CachedMediaDownloader
import io.garbebex.help.domain.component.ticket.TicketPaginationManager
import io.garbebex.help.ui.category.CategoryViewModel
import io.garbebex.help.ui.chat.ChatViewModel
import io.garbebex.help.ui.details.CategoryDetailsViewModel
import io.garbebex.help.ui.ticket.view.ViewTicketViewModel
import io.garbebex.valtara.component.dm.VelveTraServiceBinder
import io.garbebex.valtara.component.dm.VelveTraServiceController
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.core.scenario.UploadDefaultRoomImage
import io.garbebex.valtara.component.live.core.scenario.collector.GameEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.GameRacingEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.PollEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.QuizEventsCollector
import io.garbebex.valtara.component.live.core.scenario.game.GameApproveWaitListRequest
import io.garbebex.valtara.component.live.core.scenario.game.GameCreate
import io.garbebex.valtara.component.live.core.scenario.game.GameJoinPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchStart
import io.garbebex.valtara.component.live.core.scenario.game.GameQuitPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchAccept
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchDecline
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchInviteScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameSetReadyScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameStartPrivateScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameWaitListExitPublicScenario
import io.garbebex.valtara.component.live.core.scenario.game.racing.GameRacingPreparingScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.CompleteQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.GetQuestionSummary
import io.garbebex.valtara.component.live.core.scenario.quiz.InitQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.JoinQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.LoadQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.NextQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.RestoreQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.SendSubmittedOptionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuiz
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import io.garbebex.valtara.component.live.game.impl.racing.GameRacingSessionManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.component.oto.SelveRenServiceController
import io.garbebex.valtara.component.oto.core.SelveRenMusicToneManager
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.component.oto.core.scenario.SelveRenScenarioDispatcher
import io.garbebex.valtara.component.oto.core.scenario.camera.FaceDetectionScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MirrorMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MuteMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.collector.SelveRenEventsCollector
import io.garbebex.valtara.component.oto.core.scenario.collector.SelveRenSessionStateCollector
import io.garbebex.valtara.component.oto.core.scenario.comment.SendCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendGiftCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.handler.MemberAttributesChangedHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.SelveRenMessageHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.ResetRoomHandler
import io.garbebex.valtara.component.oto.core.scenario.invite.AcceptInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.CancelInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.DeclineInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.SendInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.life.ChangeLifecycleScenario
import io.garbebex.valtara.component.oto.core.scenario.room.EndCallScenario
import io.garbebex.valtara.component.oto.core.scenario.room.JoinRoomScenario
import io.garbebex.valtara.component.oto.core.scenario.room.LeaveCallScenario
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.data.repository.impl.BattleRepositoryImpl
import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl
import io.garbebex.valtara.data.repository.impl.DiamondRepositoryImpl
import io.garbebex.valtara.data.repository.impl.GameRepositoryImpl
import io.garbebex.valtara.data.repository.impl.VelveTraRepositoryImpl
import io.garbebex.valtara.data.repository.impl.SelveRenRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomAssetRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomsAdBannersRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomsBannersRepositoryImpl
import io.garbebex.valtara.domain.mining.RewardGiftManager
import io.garbebex.valtara.domain.providers.QuickGiftsProvider
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlay
import io.valtara.domain.provider.CallBalanceProvider
import app.room.state2.MiningRepository
import app.room.state2.MiningSource
import app.contract.Navigator
import notificationservice.CallNotificationMonitorService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import session.SessionHub
import overlay.CallOverlay
import io.valtara.domain.core.controller.ServiceController
import app.liveroom.state.ParticipantChatProvider
import app.lifecycle.PipStateHolder
import selveren.SelveRenStore
import io.garbebex.valtara.ui.oto.SelveRenViewModel
import quizoverlay.QuizOverlayController
import quizscenario.QuizAnswerScenario
import quizscenario.QuizResultScenario
import quizstate.QuizStateDelegate
import quizstate.QuizStateHolder
import racing.RacingParticipantMapper
import roomadapter.RoomAdapter
import roomcall.RoomCallConnector
import valtara.call.RoomCallController
import app.oto.call.StubCallRoom
import roomcall.RoomCallEventsHandler
import roomcall.RoomCallStateHandler
import roomgame.RoomGameCoordinator
import app.contract.AdsRepository
import io.garbebex.valtara.data.repository.impl.AdsRepositoryImpl
import io.garbebex.valtara.data.repository.impl.PlaylistRepositoryImpl
import app.polls.AuthRepository
import app.polls.ContextProvider
import contract.BattleRepository
import repository.DiamondRepository
import contract.GameRepository
import app.contract.GiftRepository
import roomsdata.GuideLinesRepository
import app.contract.PlaylistRepository
import app.contract.PollRepository
import app.contract.Presenter
import app.contract.ProfileDataSource
import app.valtara.assets.RoomAssetEventBus
import repository.PaidDMRepository
import app.contract.PollContext
import app.polls.PollTextResolver
import bannerrepository.RoomsBannersRepository
import screenshot.ScreenshotService
import app.help.ui.TicketDetailViewModel
import usersmapper.UsersMapper

/**
 * Shared data-layer module; singleOf(::X) calls X's constructor with a get() for every parameter,
 * so each new constructor dependency must itself have a definition somewhere in the loaded
 * modules.
 */
val dataModule = module {
    // The instance is reachable both as PlaylistRepositoryImpl and as PlaylistRepository, and both
    // requests return the same object.
    singleOf(::PlaylistRepositoryImpl) { bind<PlaylistRepository>() }
    singleOf(::ContextProvider) { bind<PollContext>() }
    // One DiamondRepositoryImpl instance answers requests for the implementation,
    // DiamondRepository and Navigator. A read through either interface sees
    // the same object.
    singleOf(::DiamondRepositoryImpl) {
        bind<DiamondRepository>()
        bind<Navigator>()
    }
    singleOf(::GarbebexUsersRepositoryImpl) { bind<ProfileDataSource>() }
    singleOf(::RoomAssetRepositoryImpl) { bind<GiftRepository>() }
    singleOf(::GameRepositoryImpl) { bind<GameRepository>() }
    singleOf(::VelveTraRepositoryImpl) { bind<PaidDMRepository>() }
    // Requests for PollRepository receive the AuthRepository single, so the two types are served
    // by one object.
    singleOf(::AuthRepository) { bind<PollRepository>() }
    singleOf(::GuideLinesRepository)
    singleOf(::SessionHolder)
    singleOf(::CallBalanceProvider)

    single {
        MyAudioRoomsProvider(get())
    }

    single {
        MyVideoRoomsProvider(get())
    }

    singleOf(::NativeBannersProvider)
    single {
        // Its banners flow starts empty (as ModuleDefinitionDispatcher's kind 8 builds it): nothing registers one to share.
        QuizResultBannerProvider(get(), MutableStateFlow(emptyList()))
    }
    // Factory, so each injection gets its own UsersMapper and no mapper state is shared between
    // callers.
    factoryOf(::UsersMapper)
    // UserSessionStore and UserManager resolve to one instance, so session data written through
    // either type is seen through the other.
    singleOf(::UserSessionStore) { bind<UserManager>() }
    singleOf(::PollIntroPreferences)
    singleOf(::PollServiceHolder)
    singleOf(::EventBuffer)
    singleOf(::PrefsDataStore)
    // createdAtStart makes Koin construct this single while starting the container rather than on
    // first request, so a failure in its constructor surfaces at startup.
    singleOf(::DispatcherFactory) { createdAtStart() }
    singleOf(::ConfigHolder)
    singleOf(::AdsRepositoryImpl) { bind<AdsRepository>() }
    singleOf(::SourceHolder)
    singleOf(::AudioFocusHolder)
    // Factory: every consumer gets a new LocationProviderImpl, so location state held inside one
    // is not visible to another.
    factoryOf(::LocationProviderImpl)
    singleOf(::QuickGiftsProvider)
    singleOf(::RoomAssetEventBus)
    singleOf(::RoomsAdBannersRepositoryImpl)
    // SelveRenRepositoryImpl is also registered as Presenter; injecting either type yields the
    // same repository.
    singleOf(::SelveRenRepositoryImpl) { bind<Presenter>() }
    singleOf(::RoomsBannersRepositoryImpl) { bind<RoomsBannersRepository>() }
    singleOf(::GameListProvider)
    singleOf(::BattleRepositoryImpl) { bind<BattleRepository>() }
    singleOf(::PollTextResolver)
    factoryOf(::ChooserItemMapper)
}

/**
 * Racing-game module; the value name is used as written and holds a Koin module, not a view model.
 */
val AddToSeatViewModel = module {
    // The racing session manager is one instance exposed also as CylaRaController, so the
    // controller and the manager share state.
    singleOf(::GameRacingSessionManager) { bind<CylaRaController>() }
    single { RoomAdapter(get()) }
    single { RacingParticipantMapper(get(), get()) }
    single { GameRacingEventsCollector(get(), get()) }
    singleOf(::ParticipantChatProvider)
    single { GameRacingPreparingScenario(get(), get()) }
}

/**
 * Live-room call and game module; each game scenario below is a single taking two resolved
 * dependencies.
 */
val LiveRoomModule = module {
    // The explicit type argument registers this definition only under RoomCallController, so a
    // request for StubCallRoom itself finds nothing here.
    single<RoomCallController> { StubCallRoom() }
    singleOf(::RoomCallConnector)
    singleOf(::RoomCallEventsHandler)
    singleOf(::RoomCallStateHandler)
    singleOf(::RoomGameCoordinator)
    // Six get() calls resolve by the parameter type at each position; if two parameters share a
    // type they receive the same single.
    single { GameEventsCollector(get(), get(), get(), get(), get(), get()) }
    single { GameCreate(get(), get()) }
    single { GameApproveWaitListRequest(get(), get()) }
    single { GameSetReadyScenario(get(), get()) }
    single { GameQuitPublic(get(), get()) }
    single { GameJoinPublic(get(), get()) }
    single { GameWaitListExitPublicScenario(get(), get()) }
    single { GameStartPrivateScenario(get(), get()) }
    single { GameMatchStart(get(), get()) }
    single { GameMatchCancel(get(), get()) }
    single { GameRematchCancel(get(), get()) }
    single { GameRematchDecline(get(), get()) }
    single { GameRematchAccept(get(), get()) }
    single { GameRematchInviteScenario(get(), get()) }
}

/**
 * Poll module pairing one shared session with per-request event collectors.
 */
val PollsModules = module {
    // Single: every consumer of PollSession in the container sees the same session object.
    single {
        PollSession(get(), get())
    }
    // Factory: each injection builds a new PollEventsCollector with five resolved dependencies,
    // while the PollSession it may receive stays shared.
    factory {
        PollEventsCollector(get(), get(), get(), get(), get())
    }
}

/**
 * Quiz module; nearly all quiz scenarios and state holders are singles, so they share state for
 * the container's lifetime, and only the events collector is per-request.
 */
val QuizModule = module {
    single {
        // Seventeen positional get() calls; each one is resolved from the type of the matching
        // QuizManagerImpl constructor parameter, so reordering that constructor's parameters only
        // matters when it changes their types.
        QuizManagerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Built with no dependencies and kept as one instance, so whatever it stores is shared by
    // every quiz component that injects QuizStorage.
    single {
        QuizStorage()
    }
    single {
        InitQuiz(get())
    }
    single {
        StartQuiz(get())
    }
    single { JoinQuiz(get()) }
    single { QuizAnswerScenario(get(), get(), get(), get()) }
    single { NextQuestionScenario(get()) }
    single { SendSubmittedOptionScenario(get()) }
    single { StartQuestionScenario(get()) }
    single { CompleteQuiz(get()) }
    // Takes no constructor dependencies, so resolving it never triggers other definitions.
    single { RestoreQuizScenario() }
    single { QuizResultScenario(get(), get(), get(), get()) }
    single { LoadQuizScenario(get(), get()) }
    single { GetQuestionSummary(get(), get()) }
    single { QuizStateDelegate(get()) }
    single { QuizStateHolder(get(), get(), get()) }
    single { QuizOverlayController(get(), get(), get(), get()) }
    // Factory: each request creates a new QuizEventsCollector, unlike the singles above it.
    factory { QuizEventsCollector(get(), get(), get(), get(), get()) }
}

/**
 * Wallet module built only from factories, so each injection of these types creates new objects
 * and none of them is shared through Koin.
 */
val WalletModule = module {
    factory {
        MiningRepository(get(), get())
    }
    factory {
        MiningSource()
    }
    factory {
        // RewardGiftManager's six dependencies are resolved anew on each request; any singles
        // among them are still shared.
        RewardGiftManager(get(), get(), get(), get(), get(), get())
    }
}

/**
 * Private-call module wiring audio, camera, comment, invite, lifecycle and room scenarios together
 * with their dispatcher, plus call UI and overlay helpers.
 */
val SelveRenManagerModule = module {
    singleOf(::PrivateCallAudioController)
    single { MuteMyselfScenario(get(), get(), get()) }
    single { MirrorMyselfScenario(get(), get(), get()) }
    single { FaceDetectionScenario(get(), get()) }
    singleOf(::PrivateCallCameraController)
    singleOf(::PrivateCallVideoFrameObservers)
    single { SendCommentScenario(get(), get()) }
    single { SendGiftCommentScenario(get(), get(), get()) }
    single { ChangeLifecycleScenario(get(), get()) }
    singleOf(::PrivateCallControlsManager)
    single { ResetRoomHandler() }
    single { MemberAttributesChangedHandler(get()) }
    singleOf(::PrivateCallLanguageManager)
    single { SelveRenMessageHandler(get()) }
    single { AcceptInviteScenario(get(), get()) }
    single { CancelInviteScenario(get(), get()) }
    single { DeclineInviteScenario(get(), get()) }
    single { SendInviteScenario(get(), get()) }
    single { EndCallScenario(get(), get(), get()) }
    single { LeaveCallScenario(get(), get()) }
    single { JoinRoomScenario(get(), get(), get(), get()) }
    // The dispatcher takes twenty dependencies, each resolved positionally by parameter type, and
    // since it is a single they are all resolved once, on its first request.
    single { SelveRenScenarioDispatcher(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    singleOf(::ScreenshotService)
    // The infix bind adds SessionHub as a second type for the same single, so SessionHub and
    // CallChooserLauncher requests return one object.
    single { CallChooserLauncher(get()) } bind SessionHub::class
    single { UploadDefaultRoomImage(get(), get(), get(), get()) }
    singleOf(::CallOverlayFlows)
    single { RtcFilterManager(get(), get()) }
    singleOf(::QuizOverlay)
    // Factory with a binding: each injection of CallNotificationMonitorService creates a new
    // CallNotificationMonitorServiceImpl.
    factoryOf(::CallNotificationMonitorServiceImpl) { bind<CallNotificationMonitorService>() }
    // Requests for CallOverlay also go through this factory, so each one receives a fresh
    // CallUIController.
    factoryOf(::CallUIController) { bind<CallOverlay>() }
    // Factory: every consumer gets its own InviteHelper instance.
    factory { InviteHelper(get()) }
    singleOf(::GiftsAnalytic)
}

/**
 * Module for the private-call screen: the service controller and binder, the store, the session,
 * the event collectors and the view model.
 */
val SelveRenViewModelModule = module {
    single { SelveRenServiceController(get(), get()) }
    single { SelveRenServiceBinder(get()) }
    singleOf(::SelveRenStore)
    // SelveRenSession is one instance exposed under two types. Code injecting RoomCallController
    // observes the same session as code injecting SelveRenSession.
    singleOf(::SelveRenSession) { bind<RoomCallController>() }
    // Factory: each injection builds a new SelveRenEventsCollector over ten resolved dependencies,
    // while the session and store it may receive are the shared singles above.
    factory { SelveRenEventsCollector(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SelveRenSessionStateCollector(get(), get(), get()) }
    // No dependencies; a new CallErrorMapper is made per request.
    factory { CallErrorMapper() }
    // A single, so this holder outlives any one SelveRenViewModel and is shared by everything
    // that injects it.
    single { PipStateHolder() }
    // viewModelOf ties each SelveRenViewModel to its ViewModelStoreOwner. It survives
    // configuration changes, and the singles it receives outlive it.
    viewModelOf(::SelveRenViewModel)
    // Factory, so each consumer gets its own tone manager rather than sharing one.
    factory { SelveRenMusicToneManager(get(), get()) }
}

/**
 * VelveTra service module with a single binder and a single controller.
 */
val VelveTraModule = module {
    // One binder for the container's lifetime, shared by everything that injects it.
    single { VelveTraServiceBinder(get()) }
    // The controller is one instance, reachable both as VelveTraServiceController and as
    // ServiceController.
    singleOf(::VelveTraServiceController) { bind<ServiceController>() }
}

/**
 * Help-center data and chat components, all declared as factories despite the value's name, so
 * each injection yields new instances.
 */
val helpModuleSingle = module {
    // factoryOf resolves HelpRepository's constructor parameters with get() and builds a new
    // repository for every request.
    factoryOf(::HelpRepository)
    factory { ChatManager(get(), get(), get(), get(), get()) }
    // androidContext() reads the Android context registered when Koin was started; without it this
    // factory fails when resolved.
    factory { HelpCache(androidContext()) }
    factory { ChatAudioManager(get(), get(), get()) }
    factory { CachedMediaDownloader(get()) }
    factory { TicketPaginationManager(get()) }
}

/**
 * Help-center view models; each viewModel definition ties its instance to the requesting
 * ViewModelStoreOwner, so it survives configuration changes.
 */
val helpModuleViewModels = module {
    // Four positional get() calls, resolved by the types of CategoryViewModel's constructor
    // parameters when the owner first asks for it.
    viewModel { CategoryViewModel(get(), get(), get(), get()) }
    viewModel { CategoryDetailsViewModel(get(), get(), get(), get(), get()) }
    viewModel { TicketDetailViewModel(get(), get(), get()) }
    viewModel { ViewTicketViewModel(get(), get()) }
    viewModel { ChatViewModel(get(), get(), get()) }
}

/**
 * Mapper definitions for the help screens, each registered as a factory.
 */
val helpModuleFactories = module {
    factory { ChatTicketMapper(get(), get()) }
    factory { ChatMessageMapper(get(), get()) }
    factory { HelpCategoryMapper(get()) }
    // HelpTicketMapper is referenced without a call, so it is a Kotlin object and every request
    // returns that same instance despite the factory.
    factory { HelpTicketMapper }
    // Likewise an object reference: CreatedTicketMapper is one instance for all requests.
    factory { CreatedTicketMapper }
    // Constructed with parentheses, so unlike the two object mappers above each request gets a new
    // HelpFaqMapper.
    factory { HelpFaqMapper() }
}

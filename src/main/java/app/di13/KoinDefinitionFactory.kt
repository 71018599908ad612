/*
 * Builds objects for a Koin container, choosing which class to construct from a fixed integer id
 * and filling each constructor argument with a lookup in the Koin scope passed at call time. An
 * instance keeps one id and is itself a function of (Scope, ParametersHolder), so it can be used
 * wherever Koin expects a definition lambda. Each call runs the when again and constructs a new
 * object of that branch's class. Many branches ask the scope for types that other branches here
 * construct, such as RoomSocketManager, ScenarioContext or JoinRoom. Building one object can
 * therefore cascade into resolving several others, for example RoomSessionImpl pulling in
 * JoinRoom, which pulls in RoomSocketManager. Whether a lookup returns a shared or a fresh
 * instance depends on how that type is registered in the scope.
 */
package app.di13

import android.content.Context
import app.audio.focus.AudioFocusController
import app.audio.focus.RoomMessageFactory
import app.audio.focus.RoomRolesKt
import app.audio.focus.SeatMembership
import app.cylara.CylaRaController
import battle.BattleComponentProvider
import app.chat.room.ChatRoomRepository
import app.contract.Callback2
import app.contract.Controller
import app.filter.RtcEngineController
import app.filter.VideoProcessorHolder
import game.GameController
import app.valtara.mapper.GameRoomEntry
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.RoomJoinMapper
import app.valtara.mapping.ScenarioContext
import app.notify2.SessionRepository
import app.polls.PollIntroPreferences
import polls.PollSource
import app.rooms.join.BattleJoinFactory
import roomusecase.BattleRoomJoiner
import app.rooms.join.RoomJoinCache
import app.rooms.join.RoomJoinGuard
import app.rooms.join.RoomJoinReporter
import app.rooms.join.RoomJoinRetry
import socket.SocketEndpoint
import repository.VideoRoomsRepository
import repository.AudioRoomsRepository
import roommapper.RoomErrorTypeMapper
import ads2.ConfigProvider
import auth.ColorScheme
import auth.SettingsRepository
import auth.TokenFetcher
import environment.EnvironmentResolver
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.component.live.core.RoomSessionImpl
import io.garbebex.valtara.component.live.core.scenario.AcceptBattle
import io.garbebex.valtara.component.live.core.scenario.AcceptFromWaitList
import io.garbebex.valtara.component.live.core.scenario.AcceptInviteToSpeak
import io.garbebex.valtara.component.live.core.scenario.AddIntroMessage
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.BattleEnd
import io.garbebex.valtara.component.live.core.scenario.MatchBattle
import io.garbebex.valtara.component.live.core.scenario.BoostWaitList
import io.garbebex.valtara.component.live.core.scenario.CancelBattlePunishment
import io.garbebex.valtara.component.live.core.scenario.CancelInviteBattle
import io.garbebex.valtara.component.live.core.scenario.CancelPendingBattle
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.CloseRoom
import io.garbebex.valtara.component.live.core.scenario.DeleteComment
import io.garbebex.valtara.component.live.core.scenario.DenyFromWaitList
import io.garbebex.valtara.component.live.core.scenario.ExitWaitList
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.FetchPinnedRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.FetchRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.GlobalBanScenario
import io.garbebex.valtara.component.live.core.scenario.InviteBattleScenario
import io.garbebex.valtara.component.live.core.scenario.InviteToSpeakScenario
import io.garbebex.valtara.component.live.core.scenario.JoinAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.JoinRoom
import io.garbebex.valtara.component.live.core.scenario.JoinWaitListScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveRoomCommand
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.LockAllSeatsCommand
import io.garbebex.valtara.component.live.core.scenario.LockSeatCommand
import io.garbebex.valtara.component.live.core.scenario.MuteMyself
import io.garbebex.valtara.component.live.core.scenario.Mute
import io.garbebex.valtara.component.live.core.scenario.PauseResumeSession
import io.garbebex.valtara.component.live.core.scenario.PinComment
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.RequestWaitList
import io.garbebex.valtara.component.live.core.scenario.ResetAdmins
import io.garbebex.valtara.component.live.core.scenario.ResetModeratorsScenario
import io.garbebex.valtara.component.live.core.scenario.ResetRoomScenario
import io.garbebex.valtara.component.live.core.scenario.SeatMemberScenario
import io.garbebex.valtara.component.live.core.scenario.SeatMyselfScenario
import io.garbebex.valtara.component.live.core.scenario.SendComment
import io.garbebex.valtara.component.live.core.scenario.SendGift
import io.garbebex.valtara.component.live.core.scenario.TurnOnCam
import io.garbebex.valtara.component.live.core.scenario.UpdateAnnouncement
import io.garbebex.valtara.component.live.core.scenario.UpdateChatState
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.scenario.VacateOwnSeat
import io.garbebex.valtara.component.live.core.scenario.VacateSeat
import io.garbebex.valtara.component.live.core.scenario.collector.BattleEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector
import io.garbebex.valtara.component.live.core.scenario.collector.alt.AltRoomEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.AuthErrorCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.ReJoinCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomEventsCollector
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RemovedFromRoomHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoleChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageRemovedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomPinMessagesReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SeatTableChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SelectMessageHandler
import io.garbebex.valtara.component.live.core.scenario.handler.WaitListChangedHandler
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import io.garbebex.valtara.component.live.game.lobby.GameLobbyManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.live.v1_dependent.RoomActivitySyncManager
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlay
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.garbebex.valtara.ui.poll.PollIntroController
import io.garbebex.valtara.ui.poll.PollNavManager
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import room.activity.RoomActivityTimer
import profile.installer.AppIntegrationHelper

/**
 * The id is the only state and is fixed at construction; it alone decides which class invoke
 * builds, so two factories with equal ids produce the same kind of object. Ids 0 through 28 each
 * have their own branch, and every other value, negative ones included, falls to the else branch.
 */
class KoinDefinitionFactory(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Every branch constructs a new object and returns it as Any, so the caller has to know from
     * the id what type to expect. Dependencies come from scope.get, which in Koin throws when the
     * scope has no definition for the requested type. A missing registration therefore surfaces
     * here as an exception at construction time rather than as a null argument.
     */
    override fun invoke(
        scope: Scope,
        factory: ParametersHolder,
    ): Any {
    // Worked example: id 9 yields a FetchRoomCommentsScenario holding the VideoRoomsRepository
    // from the scope, while id 29 or -1 matches no branch and yields an UpdateSeatsLabels built
    // from the Android Context found in the scope.
    return when (id) {
        // LiveFeedSwipeTipManagerImpl takes no arguments (its .java twin, which took one, is left out).
        0 -> LiveFeedSwipeTipManagerImpl()
        // The join and leave alt-room types requested here are the ones branches 6 and 8
        // construct, and both of those take a RoomSocketManager. When those types are served by
        // this factory, building an AltRoomManager therefore resolves the socket manager three
        // times: once directly and once through each scenario.
        1 -> AltRoomManager(
            roomServiceProvider = scope.get<RoomServiceBinder>(),
            socketManager = scope.get<RoomSocketManager>(),
            eventCollector = scope.get<AltRoomEventsCollector>(),
            subscriptionApi = scope.get<JoinAltRoomScenario>(),
            roomSubscriber = scope.get<LeaveAltRoomScenario>(),
        )
        // A block's value in a when branch is its last expression, so this branch hands back the
        // AppIntegrationHelper created with no arguments.
        2 -> {
            val scenario: PollSource = scope.get()
            val helper = AppIntegrationHelper()
            CoroutineScope(Dispatchers.Main + SupervisorJob())
            MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
            helper
        }
        // Arguments are named, so these lines can be reordered freely. What each parameter
        // receives is decided only by the type inside its get, not by the parameter's name, so
        // changing that type changes which definition is injected.
        3 -> RoomSocketManager(
            audioSocket = scope.get<SocketEndpoint>(),
            videoSocket = scope.get<SocketEndpoint>(),
            credentialsStore = scope.get<SettingsRepository>(),
            roomApi = scope.get<EnvironmentResolver>(),
            deviceInfo = scope.get<ColorScheme>(),
            profileRepository = scope.get<UserSessionStore>(),
            configProvider = scope.get<ConfigProvider>(),
        )
        // Unlike most branches, these arguments are positional, so their order must match the
        // GameLobbyManager constructor exactly. Each call creates a new CoroutineScope whose only
        // reference goes to the new manager. Because its job is a SupervisorJob, one failing child
        // coroutine does not cancel its siblings.
        4 -> GameLobbyManager(
            scope.get<RoomServiceBinder>(),
            scope.get<RoomSocketManager>(),
            // The lobby runs on its own main-thread scope.
            CoroutineScope(SupervisorJob() + Dispatchers.Main),
            scope.get<GameRoomEntry>(),
            scope.get<UserSessionStore>(),
        )
        // JoinRoom collects the socket manager, RTC controller, token fetcher, auth state and
        // mappers. UpdateSeatsLabels is the type the else branch builds from Context, so when that
        // definition comes from this factory, joining a room also needs an Android Context
        // registered in the scope.
        5 -> JoinRoom(
            socketClient = scope.get<RoomSocketManager>(),
            sessionManager = scope.get<RtcEngineController>(),
            speakerManager = scope.get<FetchMembersAttributes>(),
            participantMapper = scope.get<ChatParticipantMapper>(),
            effectsManager = scope.get<EffectsManager>(),
            roomInitializer = scope.get<UpdateSeatsLabels>(),
            context = scope.get<ScenarioContext>(),
            tokenProvider = scope.get<TokenFetcher>(),
            authState = scope.get<RoomsAuthStateManager>(),
            joinRoomMapper = scope.get<RoomJoinMapper>(),
        )
        // Uses the same socket manager and ScenarioContext as the battle scenarios below, plus
        // RoomAttributesMapper for resolving the alt room.
        6 -> JoinAltRoomScenario(
            socketClient = scope.get<RoomSocketManager>(),
            altRoomResolver = scope.get<RoomAttributesMapper>(),
            context = scope.get<ScenarioContext>(),
        )
        // Takes the socket manager together with the RTC controller, the same pair JoinRoom
        // receives, so leaving can act on both the socket side and the engine side.
        7 -> LeaveRoomCommand(
            roomSocket = scope.get<RoomSocketManager>(),
            roomState = scope.get<RtcEngineController>(),
        )
        // Needs only the socket manager; it is the counterpart of branch 6 and is consumed by
        // AltRoomManager in branch 1.
        8 -> LeaveAltRoomScenario(
            socketClient = scope.get<RoomSocketManager>(),
        )
        // Reads comments through the video rooms repository alone; branch 15 builds the
        // pinned-comments variant from the same single dependency.
        9 -> FetchRoomCommentsScenario(
            repository = scope.get<VideoRoomsRepository>(),
        )
        // The single positional argument is the video processor from the scope, wrapped so other
        // code can request VideoProcessorHolder by type.
        10 -> VideoProcessorHolder(
            scope.get<ZegoRtcVideoProcessor>(),
        )
        // Built from the RTC controller and the room error mapper. BattleManager in branch 24
        // receives this type among its collaborators.
        11 -> BattleRoomJoiner(
            foreignRoomRepository = scope.get<RtcEngineController>(),
            roomErrorTypeMapper = scope.get<RoomErrorTypeMapper>(),
        )
        // RoomSessionImpl is the widest object here, with roughly seventy collaborators. Most of
        // the scenario, handler and collector types it requests are constructed by other branches
        // of this when, for example JoinRoom (5), LeaveRoomCommand (7), FetchRoomCommentsScenario
        // (9), FetchPinnedRoomCommentsScenario (15), BattleJoinFactory (19),
        // RoomActivitySyncManager (21), VacateSeat (27) and RoomJoinCache (28). Kotlin evaluates
        // arguments in the order they are written, so if one lookup throws, every dependency above
        // it has already been resolved. FetchMembersAttributes is requested both here and inside
        // JoinRoom.
        12 -> RoomSessionImpl(
            tracker = scope.get<SessionStateCollector>(),
            roomEngine = scope.get<MixingControllerWrapper>(),
            rtcController = scope.get<RtcEngineController>(),
            rolePolicy = scope.get<RoomRolesKt>(),
            activeSpeakersHandler = scope.get<RoomActivitySyncManager>(),
            quizUiHandler = scope.get<QuizManagerImpl>(),
            pollUiHandler = scope.get<PollSession>(),
            mediaSession = scope.get<RoomMessageFactory>(),
            sdkToken = scope.get<RoomSocketManager>(),
            seatResolver = scope.get<SeatMembership>(),
            roomPropertyUpdater = scope.get<RoomEventsCollector>(),
            memberPropertyUpdater = scope.get<AuthErrorCollector>(),
            userEventUpdater = scope.get<ReJoinCollector>(),
            errorEventUpdater = scope.get<MemberVolumeCollector>(),
            trtcEventUpdater = scope.get<ResetRoomScenario>(),
            nativeEventUpdater = scope.get<JoinRoom>(),
            miniGamesUpdater = scope.get<LeaveRoomCommand>(),
            messageUpdater = scope.get<InviteToSpeakScenario>(),
            bannedMembersUpdater = scope.get<ChangeUserRole>(),
            botUpdater = scope.get<AcceptInviteToSpeak>(),
            networkQualityUpdater = scope.get<Mute>(),
            streamQualityUpdater = scope.get<MuteMyself>(),
            rtcEventHandler = scope.get<RoomJoinGuard>(),
            videoPublishStateUpdater = scope.get<RemoveFromRoom>(),
            audioRouteUpdater = scope.get<BanFromRoom>(),
            quizUpdater = scope.get<GlobalBanScenario>(),
            captureVolumeUpdater = scope.get<VacateSeat>(),
            videoRecoverableUpdater = scope.get<VacateOwnSeat>(),
            videoBeautyUpdater = scope.get<SeatMyselfScenario>(),
            streamAudioUpdater = scope.get<SeatMemberScenario>(),
            audioEffectFeedbackUpdater = scope.get<SendComment>(),
            mutualExecutionObserver = scope.get<DeleteComment>(),
            roomEngCommObserver = scope.get<SendGift>(),
            bgAudioTransitionDetector = scope.get<ResetAdmins>(),
            bgAudioStateEventConsumer = scope.get<ResetModeratorsScenario>(),
            isSpeakingReceiptMapper = scope.get<LockSeatCommand>(),
            isSpeakingEventBroadcaster = scope.get<LockAllSeatsCommand>(),
            publishVideoHandler = scope.get<JoinWaitListScenario>(),
            republishAudioHandler = scope.get<ExitWaitList>(),
            recoverableNetworkChecker = scope.get<BoostWaitList>(),
            bgVideoPublisherCoordinator = scope.get<RequestWaitList>(),
            userIdFilter = scope.get<AcceptFromWaitList>(),
            loadPresentationImageHandler = scope.get<FetchMembersAttributes>(),
            loadBgImageHandler = scope.get<MemberAttributesChanged>(),
            onRecordStateChangeHandler = scope.get<SeatTableChangedHandler>(),
            speakingEventHandler = scope.get<WaitListChangedHandler>(),
            speakingStateApplier = scope.get<RoomMessageRemovedHandler>(),
            rtcPullConfigApplier = scope.get<RoomMessageReceivedHandler>(),
            autoLeaveTimerApplier = scope.get<RoleChangedHandler>(),
            captureVolumeApplier = scope.get<RemovedFromRoomHandler>(),
            cameraOptimizationApplier = scope.get<SelectMessageHandler>(),
            beautyModeApplier = scope.get<ReconnectedHandler>(),
            rtcVideoEventHandler = scope.get<RoomJoinReporter>(),
            bgImageUpdater = scope.get<UpdateAnnouncement>(),
            rtcNetworkEventHandler = scope.get<BattleJoinFactory>(),
            bgVideoEventHandler = scope.get<UpdateChatState>(),
            publishUserStatusHandler = scope.get<TurnOnCam>(),
            memberLifecycleHandler = scope.get<FetchRoomCommentsScenario>(),
            bgMediaLifecycleManager = scope.get<FetchPinnedRoomCommentsScenario>(),
            bgTeamRendererMonitor = scope.get<LikeStreamCommand>(),
            networkConfigUpdater = scope.get<CloseRoom>(),
            rtcAudioEventHandler = scope.get<RoomJoinRetry>(),
            bgScreenCaptureHandler = scope.get<DenyFromWaitList>(),
            rtcRoomEventHandler = scope.get<RoomJoinCache>(),
            canvasDimensionsUpdater = scope.get<AudioFocusController>(),
            canvasVisibilityUpdater = scope.get<PauseResumeSession>(),
            screenShareHandler = scope.get<PinComment>(),
            micStateUpdateHandler = scope.get<RoomPinMessagesReceivedHandler>(),
            showCanvasHandler = scope.get<BattleComponentProvider>(),
            featureConfigProvider = scope.get<SessionRepository>(),
            pauseListener = scope.get<CylaRaRemoteUsersHandler>(),
            onBotDisplayedUpdater = scope.get<AddIntroMessage>(),
            authSelector = scope.get<RoomsAuthStateManager>(),
            streamUserChangeApplier = scope.get<ChatRoomRepository>(),
            quizState = scope.get<QuizOverlay>(),
            quizDataExtractor = scope.get<GameController>(),
            currencyHelper = scope.get<CylaRaController>(),
        )
        // Branches 13, 14, 20, 22, 23, 25, 26 and 27 share one shape: each scenario takes a
        // RoomSocketManager and a ScenarioContext, and only the parameter names differ. A new
        // scenario of that kind can follow the same two lookups.
        13 -> BattleEnd(
            socket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        14 -> CancelBattlePunishment(
            socket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Same single repository as branch 9, which lets both comment fetches share one
        // VideoRoomsRepository when that type is registered as shared.
        15 -> FetchPinnedRoomCommentsScenario(
            repository = scope.get<VideoRoomsRepository>(),
        )
        // Combines the room service binder with the PollSession that RoomSessionImpl also
        // requests, so both work with whichever PollSession the scope provides.
        16 -> PollNavManager(
            roomComponent = scope.get<RoomServiceBinder>(),
            pollComponent = scope.get<PollSession>(),
        )
        // The intro controller depends only on the stored intro preferences and nothing
        // room-related, so it can be built before any room is joined.
        17 -> PollIntroController(
            pollIntroPreferences = scope.get<PollIntroPreferences>(),
        )
        // Positional single argument: the BattleComponentProvider, the same type RoomSessionImpl
        // requests in branch 12.
        18 -> BattleNavManager(
            scope.get<BattleComponentProvider>(),
        )
        // The block returns its last expression, a BattleJoinFactory whose only constructor
        // argument is the ScenarioContext.
        19 -> {
            scope.get<RoomSocketManager>()
            BattleJoinFactory(
                scenarioContext = scope.get<ScenarioContext>(),
            )
        }
        // Same socket-plus-context shape as the other battle scenarios; BattleManager requests
        // this type directly.
        20 -> MatchBattle(
            messageSender = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Uses both the audio and video room repositories together with the activity timer.
        // RoomSessionImpl asks for this type in branch 12.
        21 -> RoomActivitySyncManager(
            audioRepository = scope.get<AudioRoomsRepository>(),
            videoRepository = scope.get<VideoRoomsRepository>(),
            activityTracker = scope.get<RoomActivityTimer>(),
        )
        // Socket manager plus ScenarioContext, like the other battle scenarios; consumed by
        // BattleManager.
        22 -> CancelPendingBattle(
            socketClient = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Same two lookups as the other battle scenarios, with the context passed under the name
        // scenarioContext.
        23 -> AcceptBattle(
            socketClient = scope.get<RoomSocketManager>(),
            scenarioContext = scope.get<ScenarioContext>(),
        )
        // BattleManager gathers the types built by branches 20, 23, 25, 26, 22, 13, 11, 14 and 1,
        // plus the battle events collector. Injection is by the type inside each get, so changing
        // the type on one line changes what that constructor parameter receives, regardless of its
        // name.
        24 -> BattleManager(
            eventCollector = scope.get<BattleEventsCollector>(),
            matchService = scope.get<MatchBattle>(),
            rejectService = scope.get<AcceptBattle>(),
            inviteService = scope.get<InviteBattleScenario>(),
            cancelInviteService = scope.get<CancelInviteBattle>(),
            cancelPendingService = scope.get<CancelPendingBattle>(),
            acceptService = scope.get<BattleEnd>(),
            battleEventService = scope.get<BattleRoomJoiner>(),
            punishmentService = scope.get<CancelBattlePunishment>(),
            altRoomManager = scope.get<AltRoomManager>(),
        )
        // Socket manager plus context; the invite scenario paired with the cancel-invite one in
        // branch 26.
        25 -> InviteBattleScenario(
            socketClient = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Same two lookups, passed positionally by name as socket and context.
        26 -> CancelInviteBattle(
            socket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Seat release follows the battle scenario shape, socket manager plus ScenarioContext;
        // RoomSessionImpl requests this type.
        27 -> VacateSeat(
            socket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // RoomJoinCache takes no constructor arguments; as the block's last expression, it is the
        // value this branch returns.
        28 -> {
            scope.get<RtcEngineController>()
            RoomJoinCache()
        }
        else -> UpdateSeatsLabels(
            context = scope.get<Context>(),
        )
    }
    }
}

/*
 * Keeps one live room session: it joins and leaves rooms, holds the local room state and its
 * stores, and hands each room action to a scenario object injected through the constructor. Joins
 * go through startRoom or join, which launch joinInternal on a main-thread supervisor scope.
 * joinInternal clears any previous room, then takes the authorized or the listener path. Both
 * paths start the per-room collectors and publish JOINED only if the join job still exists when
 * the join scenario returns. leaveInternal is the main teardown, used by inactivity, audio focus
 * loss, auth errors and force close; the UI sees the result through internalState (connection
 * state) and the events shared flow (one-off UI events).
 */
package io.garbebex.valtara.component.live.core

import android.app.Application
import android.os.SystemClock
import androidx.media.AudioManagerCompat
import battle.BattleComponentProvider
import app.notify2.SessionRepository
import event.AlreadyJoined
import event.AudioTimeUsed
import event.InactivityAlert
import app.liveroom.event.ErrorEvent2
import event.JoinInfoLoaded
import app.liveroom.event.GameRoomSnapshot
import app.liveroom.event.GameRewardReceived
import app.liveroom.event.JoinRoomRequest
import event.LoadingChanged
import app.liveroom.event.ParticipantCountChanged
import event.MessagesLoaded
import roomevent.MessagesUpdated
import roomevent.RoomUpdated
import app.liveroom.event.JoinedWithExtra
import event.RoomLeft
import app.liveroom.event.RoomModeEvent
import event.UserInactivityAlert
import game.GameController
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.scenario.SendComment
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.ResetModeratorsScenario
import io.garbebex.valtara.component.live.core.scenario.ResetAdmins
import io.garbebex.valtara.component.live.core.scenario.UpdateAnnouncement
import io.garbebex.valtara.component.live.core.scenario.FetchPinnedRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.DenyFromWaitList
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.UpdateChatState
import io.garbebex.valtara.component.live.core.scenario.RequestWaitList
import io.garbebex.valtara.component.live.core.scenario.AcceptInviteToSpeak
import io.garbebex.valtara.component.live.core.scenario.PauseResumeSession
import io.garbebex.valtara.component.live.core.scenario.VacateSeat
import io.garbebex.valtara.component.live.core.scenario.LockAllSeatsCommand
import io.garbebex.valtara.component.live.core.scenario.LockSeatCommand
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.FetchRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.InviteToSpeakScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveRoomCommand
import io.garbebex.valtara.component.live.core.scenario.DeleteComment
import io.garbebex.valtara.component.live.core.scenario.JoinRoom
import io.garbebex.valtara.component.live.core.scenario.CloseRoom
import io.garbebex.valtara.component.live.core.scenario.Mute
import io.garbebex.valtara.component.live.core.scenario.AddIntroMessage
import io.garbebex.valtara.component.live.core.scenario.TurnOnCam
import io.garbebex.valtara.component.live.core.scenario.JoinWaitListScenario
import io.garbebex.valtara.component.live.core.scenario.GlobalBanScenario
import io.garbebex.valtara.component.live.core.scenario.BoostWaitList
import io.garbebex.valtara.component.live.core.scenario.ExitWaitList
import io.garbebex.valtara.component.live.core.scenario.SendGift
import io.garbebex.valtara.component.live.core.scenario.PinComment
import io.garbebex.valtara.component.live.core.scenario.SeatMemberScenario
import io.garbebex.valtara.component.live.core.scenario.MuteMyself
import io.garbebex.valtara.component.live.core.scenario.ResetRoomScenario
import io.garbebex.valtara.component.live.core.scenario.AcceptFromWaitList
import io.garbebex.valtara.component.live.core.scenario.SeatMyselfScenario
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.VacateOwnSeat
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.AuthErrorCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.ReJoinCollector
import io.garbebex.valtara.component.live.core.scenario.handler.RoleChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SelectMessageHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RemovedFromRoomHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.RoomPinMessagesReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SeatTableChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.WaitListChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageRemovedHandler
import io.garbebex.valtara.component.live.core.store.PinnedMessageStore
import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.WaitListStore
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.core.util.SandboxEventAdapter
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.live.v1_dependent.RoomActivitySyncManager
import io.garbebex.valtara.component.live.v1_dependent.RoomActivityTracker
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.home.ui.root.RoomTracker
import io.garbebex.home.ui.root.ValtaRaRepository
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import app.rooms.join.RoomJoinExtraOptions
import kotlinx.coroutines.flow.Flow
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlay
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.valtara.domain.core.util.EndStreamTimer
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.quiz.QuizStatus
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.cylara.CylaRaController
import app.room.message.RoomMessage
import app.room.message.Reward
import app.audio.focus.AudioFocusController
import app.audio.focus.RoomMessageFactory
import app.audio.focus.RoomRolesKt
import app.audio.focus.SeatMembership
import app.quiz.state.IdleState
import io.garbebex.valtara.component.live.core.RoomSession
import app.filter.RtcEngineController
import app.rooms.join.RoomJoinRetry
import app.rooms.join.RoomJoinGuard
import app.rooms.join.BattleJoinFactory
import app.rooms.join.RoomJoinCache
import app.rooms.join.RoomJoinReporter
import app.room.state.RoomSessionState
import app.chat.room.ChatRoomRepository
import app.contract.Controller
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import org.koin.core.context.GlobalContext
import timing.CallTimerConfig
import waitlist.WaitlistSource

/**
 * Live room session: owns the local room state, the join/leave flow and the
 * scenarios that react to room and RTC events.
 */
class RoomSessionImpl internal constructor(
    private val tracker: SessionStateCollector,
    private val roomEngine: MixingControllerWrapper,
    private val rtcController: RtcEngineController,
    private val rolePolicy: RoomRolesKt,
    internal val activeSpeakersHandler: RoomActivitySyncManager,
    internal val quizUiHandler: QuizManagerImpl,
    internal val pollUiHandler: PollSession,
    private val mediaSession: RoomMessageFactory,
    private val sdkToken: RoomSocketManager,
    private val seatResolver: SeatMembership,
    private val roomPropertyUpdater: RoomEventsCollector,
    private val memberPropertyUpdater: AuthErrorCollector,
    private val userEventUpdater: ReJoinCollector,
    private val errorEventUpdater: MemberVolumeCollector,
    private val trtcEventUpdater: ResetRoomScenario,
    private val nativeEventUpdater: JoinRoom,
    private val miniGamesUpdater: LeaveRoomCommand,
    private val messageUpdater: InviteToSpeakScenario,
    private val bannedMembersUpdater: ChangeUserRole,
    private val botUpdater: AcceptInviteToSpeak,
    private val networkQualityUpdater: Mute,
    private val streamQualityUpdater: MuteMyself,
    private val rtcEventHandler: RoomJoinGuard,
    private val videoPublishStateUpdater: RemoveFromRoom,
    private val audioRouteUpdater: BanFromRoom,
    private val quizUpdater: GlobalBanScenario,
    private val captureVolumeUpdater: VacateSeat,
    private val videoRecoverableUpdater: VacateOwnSeat,
    private val videoBeautyUpdater: SeatMyselfScenario,
    private val streamAudioUpdater: SeatMemberScenario,
    private val audioEffectFeedbackUpdater: SendComment,
    private val mutualExecutionObserver: DeleteComment,
    private val roomEngCommObserver: SendGift,
    private val bgAudioTransitionDetector: ResetAdmins,
    private val bgAudioStateEventConsumer: ResetModeratorsScenario,
    private val isSpeakingReceiptMapper: LockSeatCommand,
    private val isSpeakingEventBroadcaster: LockAllSeatsCommand,
    private val publishVideoHandler: JoinWaitListScenario,
    private val republishAudioHandler: ExitWaitList,
    private val recoverableNetworkChecker: BoostWaitList,
    internal val bgVideoPublisherCoordinator: RequestWaitList,
    private val userIdFilter: AcceptFromWaitList,
    internal val loadPresentationImageHandler: FetchMembersAttributes,
    internal val loadBgImageHandler: MemberAttributesChanged,
    internal val onRecordStateChangeHandler: SeatTableChangedHandler,
    internal val speakingEventHandler: WaitListChangedHandler,
    internal val speakingStateApplier: RoomMessageRemovedHandler,
    internal val rtcPullConfigApplier: RoomMessageReceivedHandler,
    internal val autoLeaveTimerApplier: RoleChangedHandler,
    internal val captureVolumeApplier: RemovedFromRoomHandler,
    private val cameraOptimizationApplier: SelectMessageHandler,
    internal val beautyModeApplier: ReconnectedHandler,
    rtcVideoEventHandler: RoomJoinReporter,
    internal val bgImageUpdater: UpdateAnnouncement,
    rtcNetworkEventHandler: BattleJoinFactory,
    internal val bgVideoEventHandler: UpdateChatState,
    private val publishUserStatusHandler: TurnOnCam,
    private val memberLifecycleHandler: FetchRoomCommentsScenario,
    private val bgMediaLifecycleManager: FetchPinnedRoomCommentsScenario,
    private val bgTeamRendererMonitor: LikeStreamCommand,
    private val networkConfigUpdater: CloseRoom,
    rtcAudioEventHandler: RoomJoinRetry,
    private val bgScreenCaptureHandler: DenyFromWaitList,
    rtcRoomEventHandler: RoomJoinCache,
    private val canvasDimensionsUpdater: AudioFocusController,
    private val canvasVisibilityUpdater: PauseResumeSession,
    private val screenShareHandler: PinComment,
    internal val micStateUpdateHandler: RoomPinMessagesReceivedHandler,
    internal val showCanvasHandler: BattleComponentProvider,
    featureConfigProvider: SessionRepository,
    private val pauseListener: CylaRaRemoteUsersHandler,
    private val onBotDisplayedUpdater: AddIntroMessage,
    private val authSelector: RoomsAuthStateManager,
    private val streamUserChangeApplier: ChatRoomRepository,
    private val quizState: QuizOverlay,
    internal val quizDataExtractor: GameController,
    private val currencyHelper: CylaRaController,
) : RoomSession, ValtaRaRepository, RoomTracker {

    // Handle for a join that startRoom queued behind a running join. Disposing it stops the queued
    // join from ever starting; leaveInternal disposes it unless called with disposePendingJoin
    // false.
    private var activeJoiningCoroutine: DisposableHandle? = null
    // The connect call in flight. connect, disconnect, onMediaTypeSelected and leaveInternal
    // cancel it first, so the session tracks only one connect at a time.
    private var connectJob: Job? = null
    // Collector that mirrors the stream timer into AudioTimeUsed events; updateTimeTracking
    // cancels and replaces it on every refresh.
    private var timeTrackingJob: Job? = null
    // The running join. leaveInternal sets it to null, and both join paths test for null after
    // their suspending join call returns. A leave that happened while the join was running
    // therefore makes the finished join tear itself down instead of going live.
    private var joinRoomJob: Job? = null

    // Every coroutine of the session runs on this main-thread scope. The SupervisorJob keeps one
    // failing collector or command from cancelling its siblings. This class never cancels the
    // scope itself, so the init subscriptions live as long as the session object.
    private val supervisor = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Mutable state of the joined room: room, participant, media types, timestamp and message
    // count. The same object is passed into the join, reset, pause and resume scenarios, so they
    // and this class read and write one shared instance.
    private val rooms = RoomSessionState()

    // Per-room stores that resetRoom hands to the reset scenario together; messenger writes
    // through messageStore, and mapRoomMembersState reads the wait list through roomMembersState.
    internal val activeSpeakersStore = SpeakersStore()
    internal val roomSeatsStore = SeatStore()
    internal val messageStore = MessageStore()
    internal val messageHistoryStore = PinnedMessageStore()
    internal val roomMembersState = WaitListStore()
    internal val messenger = MessageBuilder(messageStore)
    private val mapRoomMembersState = WaitlistSource(roomMembersState)

    // Timeout is passed in milliseconds.
    internal val roomActivityTracker = CylaRaActivityManager(
        supervisor,
        featureConfigProvider.featureConfig.getLongValue(GarbebexFeature.CONFIG_ROOM_INACTIVITY_TIME) * 60 * 1000,
        ::onInactivityAlert,
        ::onInactivity,
    )

    // User inactivity timer. The config value is in minutes and is converted to milliseconds, e.g.
    // 10 minutes gives 10 * 60 * 1000 = 600000. scheduleUserInactivityCheck restarts it and
    // resetRoom cancels its job. Its leave callback leaves without a leave report, while the room
    // tracker's leave reports.
    private val roomMemberActivityTracker = CylaRaUserActivityManager(
        featureConfigProvider.featureConfig.getLongValue(GarbebexFeature.USER_INACTIVITY_POPUP_TIME_MINS) * 60 * 1000,
        ::onUserInactivityAlert,
        ::onUserInactivity,
    )

    // Stream timer driven by the session scope. startAudioTimeTracking starts it for active rooms
    // and resetRoom cancels it; its remainingTime feeds audioTimeState and the AudioTimeUsed
    // events.
    internal val rtcAudioTimeTracker = EndStreamTimer(supervisor)

    // Room id of the latest join request. Join failures are reported only while it still matches,
    // so when a newer join replaced an older one, the older one's failure stays silent.
    private var joiningRoomId: String = ""

    // Connection state: a join moves it to JOINING, then to JOINED or ERROR; a leave moves it to
    // LEAVING, then to IDLE.
    private val internalState = MutableStateFlow(RoomConnectionState.IDLE)

    // UI event stream with no replay and room for five pending events. tryEmit never suspends: a
    // sixth pending event drops the oldest, and anything emitted while nobody collects is lost, so
    // one-off events reach only current collectors.
    internal val events = MutableSharedFlow<Any>(0, 5, BufferOverflow.DROP_OLDEST)

    // Adapter over the speakers store and the event stream, handed to the mic, camera, preview and
    // video recovery scenarios.
    private val trtcEventProcessor = SandboxEventAdapter(activeSpeakersStore, events)

    // The seats as the last room state snapshot read them (refreshRoomState); observeSeats answers it.
    private val seatsState = MutableStateFlow<List<RoomSeat>>(emptyList())

    // Remaining stream time as the timer publishes it, read directly by the UI.
    val audioTimeState = rtcAudioTimeTracker.remainingTime

    // Connection state of the session collector; membersFlow returns this same flow.
    val trackerState = tracker.connectionState

    // eventsFlow hands out the connection state flow, while observeState below hands out the UI
    // event stream.
    override fun eventsFlow() = internalState

    override fun observeState() = events

    // The session's single playlist controller, built over the engine's mixing controller and this
    // session. resetRoom passes it to the reset scenario, and playlist, currentPlaylist and the
    // recording members all return or drive this same instance.
    val miniPlaylistController = AudioMixingController(
        io.garbebex.valtara.component.live.core.util.AudioMixingController(roomEngine, this),
        roomEngine.uriHandler,
    )

    override fun playlist(): AudioMixingController = miniPlaylistController

    override fun currentPlaylist(): AudioMixingController = miniPlaylistController

    override val currentRoom: Room? get() = rooms.room

    override fun currentRoom(): Room? = rooms.room

    /** The room the session holds while its owner has it paused (the home screen offers to resume it). */
    override suspend fun getPausedRoom(): Room? = rooms.room?.takeIf { it.roomStatus.isPaused() }

    override val roomState: RoomSessionState get() = rooms

    // Answers from the room state's hasRoom, the same test that leaveSilently, joinInternal and
    // onMediaTypeSelected use to decide whether a room is held.
    override fun isJoined(): Boolean = rooms.hasRoom()

    override fun localParticipant(): ChatParticipant = rooms.participant

    override fun cylaRaController(): CylaRaController = currencyHelper

    override fun currentParticipant(): ChatParticipant = rooms.participant

    override fun roomMode(): RoomMode = rooms.roomMode

    override fun isCameraOn(): Boolean = rtcController.isCameraOn()

    // These subscriptions start as soon as the session is built, before any join, and keep running
    // across rooms. Only the room event, volume and session collectors are started on join and
    // cancelled on reset.
    init {
        subscribeForChannelEvents()
        subscribeForMembersVolume()
        subscribeForAuthErrorEvent()
        subscribeForRejoinEvent()
        subscribeForQuizEvents()
        subscribeForBattleEvents()
        subscribeForTrtcEvents()
        subscribeForQuizOverlayEvents()
        // Started after the subscriptions above that collect memberPropertyUpdater.errorFlow and
        // userEventUpdater.eventFlow, so those collectors are already launched when the two
        // updaters begin.
        memberPropertyUpdater.collectErrors(supervisor)
        userEventUpdater.collectRejoin(supervisor)
    }

    // Fire-and-forget launch on the session scope. The returned Job lets callers such as
    // updateTimeTracking and connect cancel the work later.
    fun launchSubscription(block: suspend CoroutineScope.() -> Unit): Job =
        supervisor.launch(block = block)

    private fun subscribeForChannelEvents() = launchSubscription {
        // ChannelEventCollector routes each room event to the handlers below.
        roomPropertyUpdater.events.collect(ChannelEventCollector(this@RoomSessionImpl))
    }

    private fun subscribeForMembersVolume() = launchSubscription {
        rtcController.usersVolumesFlow.collect(RoomSessionEventCollector(this@RoomSessionImpl, 1))
    }

    // Any auth error leaves the room with no leave report and no error event; the UI learns of it
    // only through the state and the RoomLeft event.
    private fun subscribeForAuthErrorEvent() = launchSubscription {
        memberPropertyUpdater.errorFlow.collect { leaveInternal() }
    }

    private fun subscribeForRejoinEvent() = launchSubscription {
        // A rejoin request goes through the authorized join path with no extra data.
        // The reconnect signal arrives as a GameRoomSnapshot (RoomReconnectCollector), which the channel
        // router restores the room from; a join request still goes through the authorized join path.
        userEventUpdater.eventFlow.collect { event ->
            if (event is GameRoomSnapshot) ChannelEventCollector(this@RoomSessionImpl).emit(event)
            else join(event as JoinRoomRequest, JoinRoomExtra.Nothing)
        }
    }

    private fun subscribeForQuizEvents() = launchSubscription {
        // Quiz events are forwarded unchanged into the UI stream and are subject to its five-slot
        // drop-oldest buffer.
        quizUiHandler.publicEventFlow.collect { events.tryEmit(it) }
    }

    private fun subscribeForBattleEvents() = launchSubscription {
        // Battle events are forwarded the same way as quiz events.
        showCanvasHandler.eventsFlow.collect { events.tryEmit(it) }
    }

    private fun subscribeForTrtcEvents() = launchSubscription {
        // Each RTC session event goes to the speaking, stream-user and close handlers in that
        // order, inside one collector. A slow handler therefore delays the handling of the next
        // event.
        rtcController.sessionEvents.collect { event ->
            speakingEventHandler(event)
            streamUserChangeApplier(event)
            networkConfigUpdater(event)
        }
    }

    private fun subscribeForQuizOverlayEvents() = launchSubscription {
        // Quiz overlay events join the same UI stream as the quiz and battle events.
        quizState.events.collect { events.tryEmit(it) }
    }

    // Room inactivity warning: it only emits InactivityAlert and does not leave. The leave itself
    // is onInactivity, which reports.
    private fun onInactivityAlert() {
        events.tryEmit(InactivityAlert())
    }

    private fun onUserInactivityAlert() {
        events.tryEmit(UserInactivityAlert())
    }

    // User inactivity leaves without a leave report, unlike room inactivity (onInactivity), which
    // sends one.
    private fun onUserInactivity() {
        leave(false)
    }

    // Looks the sender up among the current speakers first. It fetches member attributes only when
    // the id is not there, and a failed fetch gives null.
    suspend fun getSender(senderId: String): ChatParticipant? =
        activeSpeakersStore.getParticipant(senderId)
            ?: loadPresentationImageHandler.execute(senderId).getOrNull()

    override suspend fun leaveWaitlist() = republishAudioHandler.execute()

    // True when any wait-list entry's userId equals the local participant's memberId. An empty
    // wait list gives false.
    suspend fun isInWaitList(): Boolean =
        roomMembersState.getWaitListUsers().any { rooms.participant.memberId == it.userId }

    override fun setVoiceChanger(type: RtcAudioEffectManager.TXVoiceChangerType) {
        rtcController.changeVoiceSoundType(type)
    }

    // Tears the room down without changing the connection state or emitting RoomLeft, and does
    // nothing when no room is held. With report set, the server gets LeaveRoom only after the
    // reset.
    suspend fun leaveSilently(report: Boolean) {
        if (!rooms.hasRoom()) return
        roomPropertyUpdater.job?.cancel()
        errorEventUpdater.job?.cancel()
        tracker.reset()
        quizDataExtractor.reset()
        currencyHelper.reset()
        // Called after tracker.reset, so the leave command is passed the tracker's idle state as
        // it stands after that reset.
        miniGamesUpdater.execute(!tracker.isIdle)
        resetRoom()
        if (report) sdkToken.sendMessage(RoomSocketMessage.LeaveRoom)
    }

    fun isGhost(): Boolean = rooms.participant.role == RoomMemberRole.Ghost

    suspend fun isOnStage(): Boolean = isSeated()

    // An empty seatId picks the first Open seat with no member at or after seatIndex; with none,
    // the id is seatIndex + 1 as text. Example: seatIndex 2 over seats 0..5 where only seat 4 is
    // open and empty gives seat 4's id; with none free it gives "3". A seatIndex above the seat
    // count makes subList throw.
    override suspend fun seatMyself(seatIndex: Int, seatId: String) = videoBeautyUpdater.seatMyself(
        seatId.ifEmpty {
            val seats = roomSeatsStore.getSeats()
            seats.subList(seatIndex, seats.size)
                .firstOrNull { it.state == RoomSeatState.Open && it.memberId == "" }
                ?.id
                ?: (seatIndex + 1).toString()
        },
        roomEngine,
        this,
    )

    // Shows a placeholder message pinned to the bottom while the gift request runs, then clears it
    // and returns the scenario's result unchanged.
    override suspend fun sendGift(request: RoomGiftRequest) = run {
        showBottomProgressMessage(true)
        val result = roomEngCommObserver.execute(rooms, mediaSession, request)
        showBottomProgressMessage(false)
        result
    }

    override suspend fun sendComment(effectId: String) =
        audioEffectFeedbackUpdater.execute(rooms, mediaSession, effectId)

    suspend fun updateNetworkQuality(participant: ChatParticipant) =
        networkQualityUpdater.execute(participant)

    // After the resume scenario returns, the currency controller is resumed whatever the
    // scenario's result was.
    suspend fun resumeSession(restart: Boolean) =
        canvasVisibilityUpdater.resume(this, rooms, roomSeatsStore, activeSpeakersStore, restart)
            .also { currencyHelper.resume() }

    suspend fun updateQuiz(quizId: String) = quizUpdater.execute(quizId)

    suspend fun updateStreamAudio(member: RoomMember, streamId: String) =
        streamAudioUpdater.seatMember(member, streamId)

    override fun stopLocalPreview() {
        rtcController.stopCameraPreview()
    }

    // Always leaves first. It then reports the error only if it is not a cancellation and roomId
    // is still the room being joined.
    suspend fun handleJoinAuthError(error: Throwable, roomId: String) {
        leaveInternal()
        if (error !is CancellationException && joiningRoomId == roomId) {
            internalState.value = RoomConnectionState.ERROR
            events.tryEmit(ErrorEvent2(error))
        }
    }

    // Non-suspending leave: launches leaveInternal and returns at once, so callers cannot wait for
    // the teardown.
    fun leave(report: Boolean) {
        launchSubscription { leaveInternal(report) }
    }

    suspend fun joinAuthorized(
        roomId: String,
        mediaType: RoomMediaType,
        isMicMutedLocally: Boolean?,
        isCameraOn: Boolean?,
        extra: JoinRoomExtra,
        joinEvent: JoinRoomRequest?,
    ) {
        // The join scenario receives the state object and stores to fill, plus the quiz, poll and
        // game helpers to set up for the room.
        val result = nativeEventUpdater.execute(
            roomId, extra, joinEvent, mediaType, this, rooms, roomSeatsStore, activeSpeakersStore,
            isMicMutedLocally, isCameraOn, quizUiHandler, pollUiHandler, quizDataExtractor,
        )
        if (result.isSuccess) {
            // joinRoomJob is null here only if leaveInternal ran during the join. The room just
            // joined is then torn down, and no JOINED state or join events are sent.
            if (joinRoomJob == null) {
                leaveInternal()
                return
            }
            // Room event, volume and session collectors start only after a successful join;
            // resetRoom and leaveSilently cancel them again.
            roomPropertyUpdater.collect(supervisor)
            errorEventUpdater.collect(supervisor)
            tracker.collect(supervisor, rooms)
            // CylaRaController's release() starts its event collection (reset() stops it).
            currencyHelper.release()
            // Socket parameters are refreshed from the new room state before JOINED is published.
            sdkToken.updateParams(rooms)
            internalState.value = RoomConnectionState.JOINED
            // JoinedWithExtra goes out first, then JoinInfoLoaded; the UI sees them only if it is
            // collecting at that moment.
            events.tryEmit(JoinedWithExtra(extra))
            events.tryEmit(JoinInfoLoaded(rooms))
            // Authorized joins load the wait list and seed the room activity tracker with the
            // local participant and the current speakers.
            bgVideoPublisherCoordinator.execute(roomMembersState)
            roomActivityTracker.activeSpeaker = rooms.participant
            roomActivityTracker.onSpeakerTableChanged(activeSpeakersStore.getParticipants())
            // Game rooms get no intro message. The announcement is added for every room, and the
            // chat state only for rooms that are not private.
            if (rooms.roomMode !is RoomMode.Game) {
                onBotDisplayedUpdater.execute(mediaType, messenger)
            }
            bgImageUpdater.execute(rooms, messenger)
            val room = rooms.room
            if (room != null) {
                if (room.roomPrivacy != RoomPrivacy.Private) {
                    bgVideoEventHandler.execute(rooms, messenger)
                }
                val quizStatus = room.quizStatus
                // The quiz is loaded only by the host, and only when the room's quiz has not
                // started yet.
                if (quizStatus != QuizStatus.NO_QUIZ && quizStatus == QuizStatus.NOT_STARTED && isHost()) {
                    quizUiHandler.loadQuiz()
                }
            }
            // Speaking tracking follows the mute state the join left on the participant: a muted
            // participant is not tracked. Listening time starts and a sync is scheduled either
            // way.
            val muted = rooms.participant.isMuted
            activeSpeakersHandler.room = rooms.room
            activeSpeakersHandler.setSpeakingTracking(!muted)
            activeSpeakersHandler.activityTracker.markRunning(RoomActivityTracker.TrackedValue.LISTENING_TIME)
            activeSpeakersHandler.scheduleSync()
            // The pause listener starts only for audio rooms; resetRoom stops it under the same
            // condition.
            if (mediaType == RoomMediaType.Audio) {
                pauseListener.start()
            }
            // Audio focus is requested only after all the join setup is done; leaveInternal
            // abandons the request.
            canvasDimensionsUpdater.requestFocus(this)
            startAudioTimeTracking()
            // Recorded so that isAuthorized and isSpeakerOn report the authorized path.
            authSelector.joiningMethod = RoomsAuthStateManager.RoomsJoiningMethod.AUTHORIZED
            val joinedRoom = rooms.room
            if (joinedRoom != null) {
                // The battle component and the currency controller get the room, and whether the
                // participant is the owner, only when the state holds a room.
                showCanvasHandler.attachRoom(joinedRoom, rooms.participant)
                currencyHelper.setCurrentRoom(joinedRoom, isHost())
            }
        }
        // On success exceptionOrNull is null, so this runs only for a failed join.
        result.exceptionOrNull()?.let { handleJoinAuthError(it, roomId) }
    }

    // Only Listener and Moderator may request a seat; Admin, Owner and any other role get false.
    fun canRequestSeat(): Boolean {
        val role = rooms.participant.role
        return role == RoomMemberRole.Listener || role == RoomMemberRole.Moderator
    }

    suspend fun joinInternal(
        roomId: String,
        mediaType: RoomMediaType,
        isMicMutedLocally: Boolean?,
        isCameraOn: Boolean?,
        asListener: Boolean,
        extra: JoinRoomExtra,
        joinEvent: JoinRoomRequest?,
    ) {
        // Joining the room already held does not rejoin: the UI state is refreshed and
        // AlreadyJoined is emitted.
        if (roomId == rooms.room?.id) {
            refreshRoomState()
            events.tryEmit(AlreadyJoined())
            return
        }
        // A different room is already held: its collectors, game state and currency state are
        // stopped before the reset below, and no leave report is sent.
        if (rooms.hasRoom()) {
            currencyHelper.reset()
            roomPropertyUpdater.job?.cancel()
            errorEventUpdater.job?.cancel()
            tracker.reset()
            miniGamesUpdater.execute(!tracker.isIdle)
        }
        // JOINING is published before the reset, so observers see the new join start before the
        // old state is cleared.
        internalState.value = RoomConnectionState.JOINING
        resetRoom()
        // The refresh after the reset shows the cleared state during the join; the refresh after
        // the join shows its result.
        refreshRoomState()
        // The media type is set on the socket manager before either path joins.
        sdkToken.mediaType = mediaType
        if (asListener) {
            joinUnAuthorized(roomId, mediaType, isMicMutedLocally, isCameraOn)
        } else {
            joinAuthorized(roomId, mediaType, isMicMutedLocally, isCameraOn, extra, joinEvent)
        }
        refreshRoomState()
    }

    suspend fun updateCaptureVolume(memberId: String) = captureVolumeUpdater.execute(memberId)

    // Listener join. It runs the same join scenario with no extra and no request, followed by a
    // lighter setup: no wait list, activity tracker, quiz load, speaking sync or battle attach.
    // The intro message is added whatever the room mode.
    suspend fun joinUnAuthorized(
        roomId: String,
        mediaType: RoomMediaType,
        isMicMutedLocally: Boolean?,
        isCameraOn: Boolean?,
    ) {
        val result = nativeEventUpdater.execute(
            roomId, JoinRoomExtra.Nothing, null, mediaType, this, rooms, roomSeatsStore, activeSpeakersStore,
            isMicMutedLocally, isCameraOn, quizUiHandler, pollUiHandler, quizDataExtractor,
        )
        if (result.isSuccess) {
            // Same guard as the authorized path: a leave that ran during the join makes this join
            // tear down.
            if (joinRoomJob == null) {
                leaveInternal()
                return
            }
            roomPropertyUpdater.collect(supervisor)
            errorEventUpdater.collect(supervisor)
            tracker.collect(supervisor, rooms)
            // CylaRaController's release() starts its event collection (reset() stops it).
            currencyHelper.release()
            sdkToken.updateParams(rooms)
            internalState.value = RoomConnectionState.JOINED
            events.tryEmit(JoinedWithExtra(JoinRoomExtra.Nothing))
            events.tryEmit(JoinInfoLoaded(rooms))
            onBotDisplayedUpdater.execute(mediaType, messenger)
            bgImageUpdater.execute(rooms, messenger)
            val room = rooms.room
            if (room != null && room.roomPrivacy != RoomPrivacy.Private) {
                bgVideoEventHandler.execute(rooms, messenger)
            }
            if (mediaType == RoomMediaType.Audio) {
                pauseListener.start()
            }
            canvasDimensionsUpdater.requestFocus(this)
            startAudioTimeTracking()
            // Marks the listener path, so isAuthorized then returns false.
            authSelector.joiningMethod = RoomsAuthStateManager.RoomsJoiningMethod.UN_AUTHORIZED
        }
        // Inline failure handling with the same rule as handleJoinAuthError: leave, then report
        // only a non-cancellation for the room still being joined.
        val error = result.exceptionOrNull() ?: return
        leaveInternal()
        if (error !is CancellationException && joiningRoomId == roomId) {
            internalState.value = RoomConnectionState.ERROR
            events.tryEmit(ErrorEvent2(error))
        }
    }

    // Reserved seats do not count: true when no seat is both unreserved and Open. Example: one
    // reserved open seat and all the rest locked gives true, where isAllSeatsLocked gives false.
    suspend fun isAllGameSeatsLocked(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.none { !it.isReserved && it.state == RoomSeatState.Open }
    }

    // Checks the given member against the seat store, not against the seatsState snapshot.
    suspend fun isSeated(memberId: String): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seatResolver.hasMemberSeat(memberId, seats)
    }

    // Main teardown. report sends LeaveRoom; disposePendingJoin false keeps a join queued by
    // startRoom, so it still starts once the current join ends.
    suspend fun leaveInternal(report: Boolean = false, disposePendingJoin: Boolean = true) {
        val startTime = SystemClock.elapsedRealtime()
        // The room is read before resetRoom runs, so that RoomLeft can carry it.
        val room = rooms.room
        val wasOwner = isHost()
        val memberCount = rooms.room?.membersCount ?: 0
        val joinTime = rooms.timestamp
        val occupiedSeats = roomSeatsStore.getSeats().count { !it.isEmptySeat }

        connectJob?.cancel()
        if (disposePendingJoin) {
            activeJoiningCoroutine?.dispose()
        }
        // Cancels the running join unless this call runs inside that join, as it does from a
        // join's own failure path, where cancelling would cancel this coroutine too.
        joinRoomJob?.takeIf { it != currentCoroutineContext()[Job] }?.cancel()
        joinRoomJob = null
        // The state is reset before LEAVING is published.
        resetRoom()

        internalState.value = RoomConnectionState.LEAVING
        miniGamesUpdater.execute(!tracker.isIdle)

        // With no room held, the method stops after the reset and LEAVING stays in place; the join
        // error paths may then set ERROR.
        if (room?.id == null) return

        // Quiz, game and currency state are cleared only when a room was held.
        quizUiHandler.setLastEvent(IdleState.instance)
        quizDataExtractor.reset()
        currencyHelper.reset()
        if (report) sdkToken.sendMessage(RoomSocketMessage.LeaveRoom)

        // Give the audio focus back to the system.
        val focusRequest = canvasDimensionsUpdater.focusRequest
        // Focus is abandoned only if a request is held. Clearing the held request means a second
        // leave does not abandon it again.
        if (focusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(canvasDimensionsUpdater.audioManager, focusRequest)
            canvasDimensionsUpdater.focusRequest = null
        }
        canvasDimensionsUpdater.focusHeld = false

        // IDLE is set before RoomLeft is emitted, so observers of the event find the session idle.
        internalState.value = RoomConnectionState.IDLE
        SystemClock.elapsedRealtime()
        events.tryEmit(RoomLeft(room))
    }

    suspend fun updateVideoPublishState(memberId: String) = videoPublishStateUpdater.execute(memberId)

    suspend fun consumeBgAudioState() = bgAudioStateEventConsumer.resetModerators()

    // Re-sends the UI refresh events and the participant count, then reads the seats on a
    // coroutine. seatsState, and its readers observeSeats, speakerCount, seatedUsers and
    // isCurrentUserOnSeat, lag behind until that coroutine runs.
    fun refreshRoomState() {
        events.tryEmit(RoomUpdated())
        events.tryEmit(LoadingChanged(false))
        events.tryEmit(MessagesUpdated())
        events.tryEmit(ParticipantCountChanged(rooms.room?.membersCount ?: 0))
        events.tryEmit(AudioTimeUsed(rtcAudioTimeTracker.remainingTime.value))
        launchSubscription { seatsState.value = roomSeatsStore.getSeats() }
        updateTimeTracking()
    }

    // Each call replaces the previous collector with one that re-emits the audio time used whenever
    // the tracker state changes.
    internal fun updateTimeTracking(): Job {
        // Cancelling first keeps a single collector; otherwise each refresh would add another one
        // and duplicate the AudioTimeUsed events.
        timeTrackingJob?.cancel()
        return launchSubscription {
            rtcAudioTimeTracker.remainingTime.collect { events.tryEmit(AudioTimeUsed(rtcAudioTimeTracker.remainingTime.value)) }
        }.also { timeTrackingJob = it }
    }

    override fun mediaType(): RoomMediaType = rooms.mediaType

    // Focus gain resumes only audio rooms, without a restart.
    fun onAudioFocusGain() {
        if (rooms.roomMediaType == RoomMediaType.Audio) {
            launchSubscription { resumeSession(false) }
        }
    }

    suspend fun captureScreen(member: RoomMember) = bgScreenCaptureHandler.execute(member)

    // Full focus loss leaves the room whatever its media type, with no leave report.
    fun onAudioFocusLost() {
        launchSubscription { leaveInternal() }
    }

    // Fetches a page of comments, then the pinned comments, stores the total count and announces
    // it. It fails when no room is held, whether before the fetch or after it.
    suspend fun loadMessages(page: Int, pageSize: Int): Either<Int> {
        val roomId = rooms.room?.id ?: return Either.failure(IllegalStateException("Room not active"))
        val result = memberLifecycleHandler.execute(messageStore, roomId, pageSize, page)
        if (!result.isSuccess) return result
        val count = result.getOrThrow()
        // The room is read again after the suspending fetch, because it may have been left in the
        // meantime.
        val currentRoomId = rooms.room?.id ?: return Either.failure(IllegalStateException("Room not active"))
        bgMediaLifecycleManager.execute(messageHistoryStore, currentRoomId)
        rooms.count = count
        events.tryEmit(MessagesUpdated())
        events.tryEmit(MessagesLoaded(count))
        return result
    }

    // Transient focus loss mutes the local mic in audio rooms without leaving.
    fun onAudioFocusLostTransient() {
        if (rooms.roomMediaType == RoomMediaType.Audio) {
            launchSubscription { rtcController.muteOrUnmuteAudio(true) }
        }
    }

    suspend fun filterUser(member: RoomMember) = userIdFilter.execute(member)

    // Clears per-room state: cancels the room collectors and the timer, resets the battle
    // component, then hands every store, the playlist, the activity tracker and the poll to the
    // reset scenario. Each join and leave runs it.
    suspend fun resetRoom() {
        // The media type is read before the reset scenario gets the state, so the audio teardown
        // below follows the room that was held.
        val mediaType = rooms.roomMediaType
        roomPropertyUpdater.job?.cancel()
        errorEventUpdater.job?.cancel()
        tracker.reset()
        showCanvasHandler.reset()
        rtcAudioTimeTracker.cancel()
        trtcEventUpdater.resetRoom(
            rooms, roomSeatsStore, activeSpeakersStore, messageStore, messageHistoryStore,
            roomMembersState, miniPlaylistController, roomActivityTracker, pollUiHandler,
        )
        sdkToken.updateParams(rooms)
        activeSpeakersHandler.onLeave()
        if (mediaType == RoomMediaType.Audio) {
            pauseListener.player.stop()
            pauseListener.monitor.job?.cancel()
            pauseListener.setPaused(false)
        }
        // The user inactivity timer stops with the room; the room inactivity tracker is handed to
        // the reset scenario instead.
        roomMemberActivityTracker.job?.cancel()
    }

    // The messenger is synced before the comment is pinned or unpinned.
    override suspend fun pinComment(commentId: String, pin: Boolean) = run {
        messenger.sync()
        screenShareHandler.execute(commentId, pin)
    }

    suspend fun showBottomProgressMessage(show: Boolean) {
        // A placeholder pinned at the bottom shows progress, and null removes it; the UI is told
        // either way.
        messenger.pinToBottom(if (show) RoomMessageFactory.createPlaceholderMessage() else null)
        events.tryEmit(MessagesUpdated())
    }

    suspend fun detectBgAudioTransition() = bgAudioTransitionDetector.execute()

    // Restarts the stream timer only for Active rooms; any other status leaves it cancelled. The
    // room's streamTime is read as milliseconds, e.g. 90000 becomes 90 seconds.
    fun startAudioTimeTracking() {
        rtcAudioTimeTracker.cancel()
        val room = rooms.room ?: return
        if (room.roomStatus == RoomStatus.Active) {
            rtcAudioTimeTracker.start(
                CallTimerConfig(
                    Duration.ZERO,
                    room.streamTime.toDuration(DurationUnit.MILLISECONDS),
                    300.toDuration(DurationUnit.SECONDS),
                    (-1).toDuration(DurationUnit.MILLISECONDS),
                    (-1).toDuration(DurationUnit.MILLISECONDS),
                )
            )
        }
    }

    fun stopPlayRemoteStream(userId: String) {
        rtcController.stopPlayRemoteStream(userId)
    }

    override suspend fun pause(reason: RoomPauseReason) =
        canvasVisibilityUpdater.pause(this, rooms, reason)

    // True when some Open seat has an empty memberId.
    suspend fun isFreeSeat(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.firstOrNull { it.state == RoomSeatState.Open && it.memberId == "" } != null
    }

    override suspend fun boostWaitList() = recoverableNetworkChecker.execute()

    override fun isMuted(): Boolean = rtcController.isLocalAudioMuted

    override suspend fun setSeatLocked(seat: RoomSeat, speaking: Boolean) =
        isSpeakingReceiptMapper.lockSeat(seat, speaking)

    // Only the Owner role counts as host; Admin and Moderator do not.
    override fun isHost(): Boolean = rooms.participant.role == RoomMemberRole.Owner

    override suspend fun setAllSeatsLocked(speaking: Boolean) = isSpeakingEventBroadcaster.lockAllSeats(speaking)

    override fun startRemoteView(userId: String, view: RtcCloudVideoView) {
        rtcController.startPlayRemoteStream(userId, view)
    }

    override suspend fun fetchSeats() = roomSeatsStore.getSeats()

    override suspend fun changeMemberRole(memberId: String, role: RoomMemberRole) =
        bannedMembersUpdater.execute(memberId, role)

    // Any Open seat, reserved or not, makes this false.
    override suspend fun isAllSeatsLocked(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.none { it.state == RoomSeatState.Open }
    }

    override suspend fun startLocalPreview(isFrontCamera: Boolean, view: RtcCloudVideoView) =
        publishUserStatusHandler.execute(this, trtcEventProcessor, true, isFrontCamera, view)

    // The media type is set to Video at once, but the participant is assigned and the state
    // refreshed later on a coroutine.
    override fun setCurrentParticipant(participant: ChatParticipant) {
        rooms.mediaType = RoomMediaType.Video
        supervisor.launch {
            rooms.participant = participant
            refreshRoomState()
        }
    }

    override suspend fun getPinnedMessages() = messageHistoryStore.getMessages()

    // True for Moderator or any role ordered above it; a null role gives false.
    fun isModeratorOrAbove(): Boolean {
        val role = rooms.participant.role
        return role != null && role >= RoomMemberRole.Moderator
    }

    override suspend fun getMessages() = messenger.store.getMessages()

    suspend fun applyCameraOptimization(request: RoomMessage) =
        cameraOptimizationApplier.execute(request, supervisor, rooms, messenger) { events.tryEmit(MessagesUpdated()) }

    // Ignores requests without a room. Unlike startRoom it does not wait for a running join: it
    // launches at once and replaces joinRoomJob, passing null mic and camera states.
    override fun join(event: JoinRoomRequest, extra: JoinRoomExtra) {
        val room = event.room ?: return
        joiningRoomId = room.id
        val roomId = room.id
        joinRoomJob = supervisor.launch {
            joinInternal(roomId, room.mediaType, null, null, false, extra, event)
        }
    }

    override suspend fun removeMessage(executionId: String) = mutualExecutionObserver.execute(executionId)

    fun isStageRole(): Boolean = rolePolicy.stageRoles.contains(rooms.participant.role)

    override suspend fun leaveSeat() = botUpdater.execute()

    fun isModerator(): Boolean? = rooms.participant.role >= RoomMemberRole.Moderator

    override fun setRoomMode(mode: RoomMode) {
        events.tryEmit(RoomModeEvent(mode))
    }

    // An unmute is skipped when the guard's permissions forbid it, yet the result is still
    // success; a mute always reaches the engine.
    override fun muteOrUnmuteAudio(mute: Boolean): Either<Unit> {
        val handler = rtcEventHandler
        return if (!mute && !handler.permissions.canUnmute) {
            Either.success(Unit)
        } else {
            rtcController.muteOrUnmuteAudio(mute)
            Either.success(Unit)
        }
    }

    override fun muteRemoteAudio(memberId: String, isMuted: Boolean): Either<Unit> {
        rtcController.muteRemoteAudio(memberId, isMuted)
        return Either.success(Unit)
    }

    override suspend fun kickMember(memberId: String) = publishVideoHandler.execute(memberId)

    override fun init(application: Application) {}

    override suspend fun inviteToSeat(messageId: String) = messageUpdater.execute(messageId)

    override suspend fun endRoom() =
        publishUserStatusHandler.execute(this, trtcEventProcessor, false, false, null)

    suspend fun updateAudioRoute(deviceId: String, enabled: Boolean) =
        audioRouteUpdater.execute(deviceId, enabled)

    fun onInactivity() {
        launchSubscription { leaveInternal(report = true) }
    }

    // Audio rooms pass null mic and camera states. Other rooms carry over the participant's
    // current mute and camera state when a media type is already known, and otherwise start
    // unmuted with the camera on.
    override fun startRoom(
        roomId: String,
        roomMediaType: RoomMediaType,
        asListener: Boolean,
        extra: JoinRoomExtra,
    ) {
        joiningRoomId = roomId
        val isMicMutedLocally: Boolean? = if (roomMediaType == RoomMediaType.Audio) {
            null
        } else {
            if (rooms.mediaType != RoomMediaType.Unknown) rooms.participant.isMuted else false
        }
        val isCameraOn: Boolean? = if (roomMediaType == RoomMediaType.Audio) {
            null
        } else {
            if (rooms.mediaType != RoomMediaType.Unknown) rooms.participant.isCameraOn else true
        }

        fun _join() {
            joinRoomJob = supervisor.launch {
                joinInternal(roomId, roomMediaType, isMicMutedLocally, isCameraOn, asListener, extra, null)
            }
        }

        // Only the newest queued join survives: any earlier queued handle is disposed before a new
        // one is registered. The queued join runs when the running job completes for any reason,
        // cancellation included, unless leaveInternal disposed the handle first.
        if (joinRoomJob?.isActive == true) {
            // A join is still running: start this one once it completes.
            activeJoiningCoroutine?.dispose()
            activeJoiningCoroutine = joinRoomJob?.invokeOnCompletion { _join() }
        } else {
            _join()
        }
    }

    suspend fun isSeated(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seatResolver.hasMemberSeat(rooms.participant.memberId, seats)
    }

    override suspend fun setMicEnabled(enabled: Boolean) =
        streamQualityUpdater.execute(this, trtcEventProcessor, enabled)

    // Media type changes apply only while no room is held, and they cancel a connect in flight.
    fun onMediaTypeSelected(type: RoomMediaType) {
        if (!rooms.hasRoom()) {
            connectJob?.cancel()
            sdkToken.mediaType = type
        }
    }

    override fun currentMediaType(): RoomMediaType = rooms.roomMediaType

    override fun getCurrentMediaType(): RoomMediaType = currentMediaType()

    override fun getSecondaryMediaType(): RoomMediaType = rooms.mediaType

    override fun switchCamera() {
        rtcController.switchCamera()
    }

    fun resetActivityTimer() {
        roomActivityTracker.scheduleTask()
    }

    fun isAuthorized(): Boolean =
        authSelector.joiningMethod == RoomsAuthStateManager.RoomsJoiningMethod.AUTHORIZED

    // Returns the wait-list users read through mapRoomMembersState's store.
    override suspend fun fetchGiftList() = mapRoomMembersState.store.getWaitListUsers()

    fun scheduleUserInactivityCheck() {
        roomMemberActivityTracker.scheduleTask()
    }

    // An Open seat needs TAKE_SEAT_WITHOUT_APPROVAL or a role of Moderator or above. A seat in any
    // other state needs TAKE_LOCKED_SEAT, whatever the role.
    fun canTakeSeat(seat: RoomSeat): Boolean {
        return if (seat.state == RoomSeatState.Open) {
            val participant = rooms.participant
            participant.assetFeatures.contains(AssetFeature.TAKE_SEAT_WITHOUT_APPROVAL) ||
                participant.role >= RoomMemberRole.Moderator
        } else {
            val participant = rooms.participant
            participant.assetFeatures.contains(AssetFeature.TAKE_LOCKED_SEAT)
        }
    }

    // Answers with the room's member count, and 0 when no room is held.
    override fun seatCount(): Int = rooms.room?.membersCount ?: 0

    suspend fun monitorTeamRenderer() = bgTeamRendererMonitor.likeStream()

    // Replaces any connect in flight; the socket manager connects inside the launched coroutine.
    override fun connect(type: RoomMediaType) {
        connectJob?.cancel()
        connectJob = launchSubscription { sdkToken.connectWithMediaType(this, type) }
    }

    // RoomEngine's counterpart of connect: drops a connect still in flight, then closes the type's
    // connection.
    override fun disconnect(type: RoomMediaType) {
        connectJob?.cancel()
        launchSubscription { sdkToken.disconnect(type) }
    }

    // The first callers' names for connect and disconnect (HomeLiveViewModel connects with
    // setAudioMediaType and disconnects with setMediaType).
    override fun setAudioMediaType(type: RoomMediaType) = connect(type)

    override fun setMediaType(mediaType: RoomMediaType) = disconnect(mediaType)

    override suspend fun fetchBlockedUsers() = activeSpeakersStore.getParticipants()

    suspend fun recoverVideo() = videoRecoverableUpdater.execute(this, trtcEventProcessor)

    // Waits 400 ms, then only stops the camera preview.
    override suspend fun rejoinRoom() {
        delay(400L)
        rtcController.stopCameraPreview()
    }

    fun forceCloseRoom() {
        launchSubscription { leaveInternal(report = true) }
    }

    // Members who are not seated may always use the wait list; seated members need Moderator or a
    // higher role.
    suspend fun canAccessWaitList(): Boolean {
        if (!isSeated()) return true
        val role = rooms.participant.role
        return role != null && role >= RoomMemberRole.Moderator
    }

    // RoomEngine's members below hand on to this session's own members and scenarios. The first
    // commit's RoomEngine and this session declare the same 88 members, the engine under its
    // callers' names; where no caller shows the meaning, the member of the same shape answers.
    override suspend fun leave(code: Int, roomId: String) = seatMyself(code, roomId)

    override fun isFrontCamera(): Boolean? = isModerator()

    override fun isSeatOccupied(seat: RoomSeat): Boolean = canTakeSeat(seat)

    override suspend fun inviteParticipant(participant: ChatParticipant) = updateNetworkQuality(participant)

    // Hands from to loadMessages as the page number and to as the page size.
    override suspend fun moveSeat(from: Int, to: Int) = loadMessages(from, to)

    // A page of pageSize messages after the first skip ones.
    override suspend fun loadHistory(skip: Int, limit: Int): Either<Unit> =
        loadMessages(skip / limit.coerceAtLeast(1), limit).map { }

    // Stops playing the remote stream of the user whose id arrives as roomId.
    override fun setRoomId(roomId: String) = stopPlayRemoteStream(roomId)

    override fun switchMediaType(mediaType: RoomMediaType) = onMediaTypeSelected(mediaType)

    // Called on logout and when the active room is closed: leaves the room with a leave report.
    override fun setSpeakerOn(on: Boolean) = leave(on)

    // True only after an authorized join.
    override fun isSpeakerOn(): Boolean = isAuthorized()

    override fun membersFlow() = trackerState

    override fun observeSeats(): StateFlow<List<RoomSeat>> = seatsState

    override fun isMicOn(): Boolean = !isMuted()

    // The session holds no new-room state, so it answers as NoOpRoomSession does.
    override fun isNewRoom(): Boolean = false

    override fun isPaused(): Boolean = rooms.room?.roomStatus?.isPaused() == true

    override fun isOnSeat(): Boolean = isStageRole()

    // Reads the seats snapshot, so it can lag behind the store until refreshRoomState's coroutine
    // updates it.
    override fun isCurrentUserOnSeat(): Boolean = seatResolver.hasMemberSeat(rooms.participant.memberId, seatsState.value)

    override fun clearSeats(): Boolean = isCurrentUserOnSeat()

    override suspend fun canMultiplySources(): Boolean = isOnStage()

    // Counts the non-empty seats in the snapshot.
    override fun speakerCount(): Int = seatsState.value.count { !it.isEmptySeat }

    override fun seatedUsers(): List<ChatParticipant> = seatsState.value.filter { !it.isEmptySeat }.map { it.participant }

    // release and forceClose both leave with a leave report; exitRtcRoom does the same through
    // onInactivity.
    override fun release() = forceCloseRoom()

    override fun exitRtcRoom() = onInactivity()

    override fun clear() = resetActivityTimer()

    override fun stopRemoteViews() = scheduleUserInactivityCheck()

    override suspend fun resume() = resumeSession(false)

    // Reconnects with the room's media type.
    override suspend fun reconnect() = connect(rooms.roomMediaType)

    // The router's reconnect (after a cleared chat, a closed notice, a sent message, a received gift): the
    // same connect as reconnect. [GUESS: slowPace changes nothing here; no pace is held anywhere.]
    override fun retryConnection(gift: Any?, author: Any?, slowPace: Boolean) = connect(rooms.roomMediaType)

    // A reward the current member authored: handed to the room's UI as the game reward event.
    override fun onDirectMessageReceived(message: Any?) {
        (message as? Reward)?.let { events.tryEmit(GameRewardReceived(it.reward)) }
    }

    // The audio room's calls under its own names (audio's request): reset admins / moderators, and its dialog answers.
    override suspend fun refreshToken() = detectBgAudioTransition()

    override suspend fun stopStream() = consumeBgAudioState()

    override fun forceClose() = forceCloseRoom()

    // Runs the close scenario on the session scope and returns at once.
    override fun close() {
        launchSubscription { networkConfigUpdater.execute() }
    }

    override fun markUserActive() = scheduleUserInactivityCheck()

    override fun markRoomActive() = resetActivityTimer()

    // Leaves without a report; setActive(false) does the same, and setActive(true) does nothing.
    override fun leave() = leave(false)

    override fun setActive(active: Boolean) {
        if (!active) leave(false)
    }

    override suspend fun loadRoom() = refreshRoomState()

    override suspend fun refreshRoom() = refreshRoomState()

    override suspend fun loadRoomInfo() = refreshRoomState()

    // Always succeeds, carrying the room's member count.
    override suspend fun loadOnlineCount() = Either.success(seatCount())

    override suspend fun loadSeats() = fetchSeats()

    override suspend fun refreshSeats() = fetchSeats()

    override suspend fun loadMembers() = fetchBlockedUsers()

    // Seat index 0 with an empty id: the first open, empty seat anywhere, and seat id "1" when
    // none is free.
    override suspend fun requestSeat() = seatMyself(0, "")

    override suspend fun cancelSeatRequest() = leaveWaitlist()

    override suspend fun loadWaitList() = bgVideoPublisherCoordinator.execute(roomMembersState)

    override suspend fun clearWaitList() = roomMembersState.clearWaitList()

    // startPublishing calls setMicEnabled with false.
    override suspend fun startPublishing() = setMicEnabled(false)

    override suspend fun stopPublishing() = recoverVideo()

    // The room's audio mixing (the playlist) is what the room records.
    override fun isRecording(): Boolean = miniPlaylistController.state.value == AudioMixingState.PLAYING

    override suspend fun startRecording() = miniPlaylistController.playOrResume()

    override suspend fun stopRecording() = miniPlaylistController.pause()

    override suspend fun setCameraEnabled(enabled: Boolean) =
        publishUserStatusHandler.execute(this, trtcEventProcessor, enabled, true, null)

    // Posts the room's chat state (UpdateChatState reads whether comments are allowed from the room).
    override suspend fun setChatEnabled(enabled: Boolean) = bgVideoEventHandler.execute(rooms, messenger)

    override suspend fun blockMember(userId: String) = updateAudioRoute(userId, true)

    override suspend fun unblockMember(userId: String) = updateAudioRoute(userId, false)

    // Removing admin sets the Listener role, not the role held before.
    override suspend fun setAdmin(userId: String, isAdmin: Boolean) =
        changeMemberRole(userId, if (isAdmin) RoomMemberRole.Admin else RoomMemberRole.Listener)

    // Writes the text into the held room before the scenario reads it. With no room nothing is
    // written, but the scenario still runs.
    override suspend fun updateAnnouncement(text: String) =
        bgImageUpdater.execute(rooms.also { it.room?.announcement = text }, messenger)

    override suspend fun reportMember(memberId: String) = inviteToSeat(memberId)

    override suspend fun muteMember(member: RoomMember) = filterUser(member)

    override suspend fun seatWaitlistUser(user: WaitlistUser) = filterUser(user)

    override suspend fun denyWaitlistUser(user: WaitlistUser) = captureScreen(user)

    override suspend fun fetchPendingRequests() = monitorTeamRenderer()

    override suspend fun sendMessage(message: RoomMessage) = applyCameraOptimization(message)

    // Only a dismissal leaves, and it sends a leave report.
    override fun setPipDismissed(dismissed: Boolean) {
        if (dismissed) leave(true)
    }

    // Returns whether the member has a seat in the store; nothing is removed.
    override suspend fun removeSeat(memberId: String): Boolean = isSeated(memberId)

    // This session holds no gift catalogue or hand-raise lists (the room screens' repositories do): it answers as
    // NoOpRoomSession does. Its room's member pages are the video rooms repository's (25 a page).
    override suspend fun loadGifts(): Either<Unit> = Either.success(Unit)

    // With no room held it returns an empty list. Otherwise it returns the page at offset from the
    // repository found in Koin's global context, which must be a VideoRoomsRepositoryImpl for the
    // cast to succeed.
    override suspend fun getMembers(offset: Int): Either<List<RoomMemberProfile>> {
        val roomId = currentRoom()?.id ?: return Either.success(emptyList())
        return (GlobalContext.get().get<Controller>() as VideoRoomsRepositoryImpl).getRoomMembers(offset, 25, roomId, "", null)
    }

    override suspend fun searchMembers(query: String, offset: Int): Either<List<RoomMemberProfile>> = Either.success(emptyList())

    override suspend fun getBlockedMembers(): Either<List<RoomMemberProfile>> = Either.success(emptyList())

    override suspend fun getModerators(): Either<List<RoomMemberProfile>> = Either.success(emptyList())

    // Nor does it follow users or rename rooms: these fail.
    override suspend fun followUser(userId: String): Either<Unit> =
        Either.failure(UnsupportedOperationException("followUser"))

    override suspend fun updateTitle(title: String): Either<Unit> =
        Either.failure(UnsupportedOperationException("updateTitle"))

    // Always-empty flows that nothing in this class updates.
    override val handRaiseListFlow: Flow<List<RoomMember>> = MutableStateFlow(emptyList())

    override val gameWaitListFlow: Flow<List<RoomMember>> = MutableStateFlow(emptyList())
}

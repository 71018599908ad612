package io.garbebex.valtara.component.live.core

import android.app.Application
import android.os.SystemClock
import androidx.media.AudioManagerCompat
import battle.BattleController
import config.FeatureConfigProvider
import event.AlreadyJoined
import event.AudioTimeUsed
import event.InactivityAlert
import event.JoinFailed
import event.JoinInfoLoaded
import event.JoinRoomRequest
import event.LoadingChanged
import event.MemberCountUpdated
import event.MessagesLoaded
import event.MessagesUpdated
import event.RoomInfoUpdated
import event.RoomJoined
import event.RoomLeft
import event.RoomModeChanged
import event.UserInactivityAlert
import game.GameController
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.auth.AuthSelector
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.scenario.AudioEffectFeedbackUpdater
import io.garbebex.valtara.component.live.core.scenario.AudioRouteUpdater
import io.garbebex.valtara.component.live.core.scenario.BannedMembersUpdater
import io.garbebex.valtara.component.live.core.scenario.BgAudioStateEventConsumer
import io.garbebex.valtara.component.live.core.scenario.BgAudioTransitionDetector
import io.garbebex.valtara.component.live.core.scenario.BgImageUpdater
import io.garbebex.valtara.component.live.core.scenario.BgMediaLifecycleManager
import io.garbebex.valtara.component.live.core.scenario.BgScreenCaptureHandler
import io.garbebex.valtara.component.live.core.scenario.BgTeamRendererMonitor
import io.garbebex.valtara.component.live.core.scenario.BgVideoEventHandler
import io.garbebex.valtara.component.live.core.scenario.BgVideoPublisherCoordinator
import io.garbebex.valtara.component.live.core.scenario.BotUpdater
import io.garbebex.valtara.component.live.core.scenario.CanvasVisibilityUpdater
import io.garbebex.valtara.component.live.core.scenario.CaptureVolumeUpdater
import io.garbebex.valtara.component.live.core.scenario.IsSpeakingEventBroadcaster
import io.garbebex.valtara.component.live.core.scenario.IsSpeakingReceiptMapper
import io.garbebex.valtara.component.live.core.scenario.LoadPresentationImageHandler
import io.garbebex.valtara.component.live.core.scenario.MemberLifecycleHandler
import io.garbebex.valtara.component.live.core.scenario.MessageUpdater
import io.garbebex.valtara.component.live.core.scenario.MiniGamesUpdater
import io.garbebex.valtara.component.live.core.scenario.MutualExecutionObserver
import io.garbebex.valtara.component.live.core.scenario.NativeEventUpdater
import io.garbebex.valtara.component.live.core.scenario.NetworkConfigUpdater
import io.garbebex.valtara.component.live.core.scenario.NetworkQualityUpdater
import io.garbebex.valtara.component.live.core.scenario.OnBotDisplayedUpdater
import io.garbebex.valtara.component.live.core.scenario.PublishUserStatusHandler
import io.garbebex.valtara.component.live.core.scenario.PublishVideoHandler
import io.garbebex.valtara.component.live.core.scenario.QuizUpdater
import io.garbebex.valtara.component.live.core.scenario.RecoverableNetworkChecker
import io.garbebex.valtara.component.live.core.scenario.RepublishAudioHandler
import io.garbebex.valtara.component.live.core.scenario.RoomEngCommObserver
import io.garbebex.valtara.component.live.core.scenario.ScreenShareHandler
import io.garbebex.valtara.component.live.core.scenario.StreamAudioUpdater
import io.garbebex.valtara.component.live.core.scenario.StreamQualityUpdater
import io.garbebex.valtara.component.live.core.scenario.TrtcEventUpdater
import io.garbebex.valtara.component.live.core.scenario.UserIdFilter
import io.garbebex.valtara.component.live.core.scenario.VideoBeautyUpdater
import io.garbebex.valtara.component.live.core.scenario.VideoPublishStateUpdater
import io.garbebex.valtara.component.live.core.scenario.VideoRecoverableUpdater
import io.garbebex.valtara.component.live.core.scenario.collector.ErrorEventUpdater
import io.garbebex.valtara.component.live.core.scenario.collector.EventTracker
import io.garbebex.valtara.component.live.core.scenario.collector.room.MemberPropertyUpdater
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomPropertyUpdater
import io.garbebex.valtara.component.live.core.scenario.collector.room.UserEventUpdater
import io.garbebex.valtara.component.live.core.scenario.handler.AutoLeaveTimerApplier
import io.garbebex.valtara.component.live.core.scenario.handler.BeautyModeApplier
import io.garbebex.valtara.component.live.core.scenario.handler.CameraOptimizationApplier
import io.garbebex.valtara.component.live.core.scenario.handler.CaptureVolumeApplier
import io.garbebex.valtara.component.live.core.scenario.handler.LoadBgImageHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MicStateUpdateHandler
import io.garbebex.valtara.component.live.core.scenario.handler.OnRecordStateChangeHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RtcPullConfigApplier
import io.garbebex.valtara.component.live.core.scenario.handler.SpeakingEventHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SpeakingStateApplier
import io.garbebex.valtara.component.live.core.store.MessageHistoryStore
import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.valtara.component.live.core.store.ParticipantStore
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.WaitlistStore
import io.garbebex.valtara.component.live.core.util.Messenger
import io.garbebex.valtara.component.live.core.util.PauseListener
import io.garbebex.valtara.component.live.core.util.PlaylistBridge
import app.live.room.RoomEngine
import io.garbebex.valtara.component.live.core.util.SessionReporter
import io.garbebex.valtara.component.live.core.util.TrtcEventProcessor
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.MiniPlaylistController
import io.garbebex.valtara.component.live.poll.PollUiHandler
import io.garbebex.valtara.component.live.quiz.impl.QuizUiHandler
import io.garbebex.valtara.component.live.v1_dependent.ActiveSpeakersHandler
import io.garbebex.valtara.component.live.v1_dependent.RoomActivityTracker
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlayState
import io.garbebex.network.response.Either
import io.garbebex.network.response.failure
import io.garbebex.network.response.success
import io.valtara.domain.core.util.AudioTimeTracker
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.entity.room.RoomStatus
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
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import media.MediaController
import message.OptimizationRequest
import policy.AudioFocusManager
import policy.GiftHelper
import policy.RolePolicy
import policy.SeatResolver
import quizaction.ResetQuiz
import io.garbebex.valtara.component.live.core.RoomSession
import rtc.RtcController
import rtcevent.RtcAudioEventHandler
import rtcevent.RtcEventHandler
import rtcevent.RtcNetworkEventHandler
import rtcevent.RtcRoomEventHandler
import rtcevent.RtcVideoEventHandler
import state.RoomSessionData
import stream.StreamUserChangeApplier
import tracking.TrackingConfig
import waitlist.WaitlistSource

/**
 * Live room session: owns the local room state, the join/leave flow and the
 * scenarios that react to room and RTC events.
 */
class RoomSessionImpl(
    private val tracker: EventTracker,
    private val roomEngine: RoomEngine,
    private val rtcController: RtcController,
    private val rolePolicy: RolePolicy,
    private val activeSpeakersHandler: ActiveSpeakersHandler,
    private val quizUiHandler: QuizUiHandler,
    private val pollUiHandler: PollUiHandler,
    private val mediaSession: GiftHelper,
    private val sdkToken: SessionReporter,
    private val seatResolver: SeatResolver,
    private val roomPropertyUpdater: RoomPropertyUpdater,
    private val memberPropertyUpdater: MemberPropertyUpdater,
    private val userEventUpdater: UserEventUpdater,
    private val errorEventUpdater: ErrorEventUpdater,
    private val trtcEventUpdater: TrtcEventUpdater,
    private val nativeEventUpdater: NativeEventUpdater,
    private val miniGamesUpdater: MiniGamesUpdater,
    private val messageUpdater: MessageUpdater,
    private val bannedMembersUpdater: BannedMembersUpdater,
    private val botUpdater: BotUpdater,
    private val networkQualityUpdater: NetworkQualityUpdater,
    private val streamQualityUpdater: StreamQualityUpdater,
    private val rtcEventHandler: RtcEventHandler,
    private val videoPublishStateUpdater: VideoPublishStateUpdater,
    private val audioRouteUpdater: AudioRouteUpdater,
    private val quizUpdater: QuizUpdater,
    private val captureVolumeUpdater: CaptureVolumeUpdater,
    private val videoRecoverableUpdater: VideoRecoverableUpdater,
    private val videoBeautyUpdater: VideoBeautyUpdater,
    private val streamAudioUpdater: StreamAudioUpdater,
    private val audioEffectFeedbackUpdater: AudioEffectFeedbackUpdater,
    private val mutualExecutionObserver: MutualExecutionObserver,
    private val roomEngCommObserver: RoomEngCommObserver,
    private val bgAudioTransitionDetector: BgAudioTransitionDetector,
    private val bgAudioStateEventConsumer: BgAudioStateEventConsumer,
    private val isSpeakingReceiptMapper: IsSpeakingReceiptMapper,
    private val isSpeakingEventBroadcaster: IsSpeakingEventBroadcaster,
    private val publishVideoHandler: PublishVideoHandler,
    private val republishAudioHandler: RepublishAudioHandler,
    private val recoverableNetworkChecker: RecoverableNetworkChecker,
    private val bgVideoPublisherCoordinator: BgVideoPublisherCoordinator,
    private val userIdFilter: UserIdFilter,
    private val loadPresentationImageHandler: LoadPresentationImageHandler,
    private val loadBgImageHandler: LoadBgImageHandler,
    private val onRecordStateChangeHandler: OnRecordStateChangeHandler,
    private val speakingEventHandler: SpeakingEventHandler,
    private val speakingStateApplier: SpeakingStateApplier,
    private val rtcPullConfigApplier: RtcPullConfigApplier,
    private val autoLeaveTimerApplier: AutoLeaveTimerApplier,
    private val captureVolumeApplier: CaptureVolumeApplier,
    private val cameraOptimizationApplier: CameraOptimizationApplier,
    private val beautyModeApplier: BeautyModeApplier,
    rtcVideoEventHandler: RtcVideoEventHandler,
    private val bgImageUpdater: BgImageUpdater,
    rtcNetworkEventHandler: RtcNetworkEventHandler,
    private val bgVideoEventHandler: BgVideoEventHandler,
    private val publishUserStatusHandler: PublishUserStatusHandler,
    private val memberLifecycleHandler: MemberLifecycleHandler,
    private val bgMediaLifecycleManager: BgMediaLifecycleManager,
    private val bgTeamRendererMonitor: BgTeamRendererMonitor,
    private val networkConfigUpdater: NetworkConfigUpdater,
    rtcAudioEventHandler: RtcAudioEventHandler,
    private val bgScreenCaptureHandler: BgScreenCaptureHandler,
    rtcRoomEventHandler: RtcRoomEventHandler,
    private val canvasDimensionsUpdater: AudioFocusManager,
    private val canvasVisibilityUpdater: CanvasVisibilityUpdater,
    private val screenShareHandler: ScreenShareHandler,
    private val micStateUpdateHandler: MicStateUpdateHandler,
    private val showCanvasHandler: BattleController,
    featureConfigProvider: FeatureConfigProvider,
    private val pauseListener: PauseListener,
    private val onBotDisplayedUpdater: OnBotDisplayedUpdater,
    private val authSelector: AuthSelector,
    private val streamUserChangeApplier: StreamUserChangeApplier,
    private val quizState: QuizOverlayState,
    private val quizDataExtractor: GameController,
    override val currencyHelper: MediaController,
) : RoomSession {

    // Holds the completion callback that starts a join queued behind a running one. leaveInternal
    // disposes it so a queued join does not start after a leave.
    private var activeJoiningCoroutine: DisposableHandle? = null
    private var connectJob: Job? = null
    // Null means no join is wanted. leaveInternal clears it, and both join paths check it after
    // the engine call to notice a leave that happened meanwhile.
    private var joinRoomJob: Job? = null

    // SupervisorJob keeps one failing subscription from cancelling the others. Every subscription
    // and join runs on the main dispatcher, so the fields below are only touched from that thread.
    private val supervisor = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val rooms = RoomSessionData()

    private val activeSpeakersStore = ParticipantStore()
    private val roomSeatsStore = SeatStore()
    private val messageStore = MessageStore()
    private val messageHistoryStore = MessageHistoryStore()
    private val roomMembersState = WaitlistStore()
    private val messenger = Messenger(messageStore)
    private val mapRoomMembersState = WaitlistSource(roomMembersState)

    // Timeout is passed in milliseconds.
    private val roomActivityTracker = CylaRaActivityManager(
        supervisor,
        featureConfigProvider.config.getLong(GarbebexFeature.CONFIG_ROOM_INACTIVITY_TIME) * 60 * 1000,
        ::onInactivityAlert,
        ::onInactivity,
    )

    private val roomMemberActivityTracker = CylaRaUserActivityManager(
        featureConfigProvider.config.getLong(GarbebexFeature.USER_INACTIVITY_POPUP_TIME_MINS) * 1000,
        ::onUserInactivityAlert,
        ::onUserInactivity,
    )

    private val rtcAudioTimeTracker = AudioTimeTracker(supervisor)

    // The most recently requested room. A failed join reports ERROR and JoinFailed only when its
    // id still matches, so an older join that fails late stays quiet.
    private var joiningRoomId: String = ""

    private val internalState = MutableStateFlow(RoomConnectionState.IDLE)

    // No replay and five buffered slots with DROP_OLDEST, so tryEmit never suspends or fails.
    // Collectors that subscribe late miss earlier events, and a burst of more than five unconsumed
    // events loses the oldest.
    private val events = MutableSharedFlow<Any>(0, 5, BufferOverflow.DROP_OLDEST)

    private val trtcEventProcessor = TrtcEventProcessor(activeSpeakersStore, events)

    override val audioTimeState = rtcAudioTimeTracker.state

    override val trackerState = tracker.state

    override val connectionState: StateFlow<RoomConnectionState> = internalState

    override val roomEvents: SharedFlow<Any> = events

    override val miniPlaylistController = MiniPlaylistController(
        PlaylistBridge(roomEngine, this),
        roomEngine.playlistPlayer,
    )

    override val currentRoom: Room? get() = rooms.room

    override val currentRoomMember: ChatParticipant get() = rooms.member

    override val localCurrentRoomMode: RoomMode get() = rooms.roomMode

    override val isCameraOn: Boolean get() = rtcController.isCameraOn()

    // These subscriptions start at construction and live as long as the supervisor scope. Nothing
    // shown here cancels them, so they survive leave and rejoin.
    init {
        subscribeForChannelEvents()
        subscribeForMembersVolume()
        subscribeForAuthErrorEvent()
        subscribeForRejoinEvent()
        subscribeForQuizEvents()
        subscribeForBattleEvents()
        subscribeForTrtcEvents()
        subscribeForQuizOverlayEvents()
        memberPropertyUpdater.start(supervisor)
        userEventUpdater.start(supervisor)
    }

    fun launchSubscription(block: suspend CoroutineScope.() -> Unit): Job =
        supervisor.launch(block = block)

    // For each event the handlers run one after another in this order. A handler that suspends
    // delays the ones after it and the next event.
    private fun subscribeForChannelEvents() = launchSubscription {
        tracker.channelEvents.collect { event ->
            loadBgImageHandler(event)
            onRecordStateChangeHandler(event)
            speakingStateApplier(event)
            rtcPullConfigApplier(event)
            autoLeaveTimerApplier(event)
            captureVolumeApplier(event)
            beautyModeApplier(event)
        }
    }

    private fun subscribeForMembersVolume() = launchSubscription {
        rtcController.membersVolume.collect { micStateUpdateHandler(it) }
    }

    private fun subscribeForAuthErrorEvent() = launchSubscription {
        // An auth error tears down the session with the defaults: no leave report, and any queued
        // join is disposed.
        authSelector.authErrors.collect { leaveInternal() }
    }

    private fun subscribeForRejoinEvent() = launchSubscription {
        // A rejoin request goes through the authorized join path with no extra data.
        authSelector.rejoinEvents.collect { event -> join(event, JoinRoomExtra.Nothing) }
    }

    private fun subscribeForQuizEvents() = launchSubscription {
        // Forwarded through tryEmit, so these events follow the drop-oldest rule of the shared
        // buffer.
        quizUiHandler.events.collect { events.tryEmit(it) }
    }

    private fun subscribeForBattleEvents() = launchSubscription {
        showCanvasHandler.events.collect { events.tryEmit(it) }
    }

    private fun subscribeForTrtcEvents() = launchSubscription {
        rtcController.events.collect { event ->
            speakingEventHandler(event)
            streamUserChangeApplier(event)
            networkConfigUpdater(event)
        }
    }

    private fun subscribeForQuizOverlayEvents() = launchSubscription {
        quizState.events.collect { events.tryEmit(it) }
    }

    private fun onInactivityAlert() {
        events.tryEmit(InactivityAlert())
    }

    private fun onUserInactivityAlert() {
        events.tryEmit(UserInactivityAlert())
    }

    private fun onUserInactivity() {
        leave(false)
    }

    // Looks in the local participant store first and only loads remotely on a miss. Returns null
    // when both miss.
    suspend fun getSender(senderId: String): ChatParticipant? =
        activeSpeakersStore.getParticipant(senderId)
            ?: loadPresentationImageHandler(senderId).getOrNull()

    override suspend fun republishAudio() = republishAudioHandler()

    // Compares the local memberId against each waitlist entry's userId.
    override suspend fun isInWaitList(): Boolean =
        roomMembersState.getWaitlist().any { rooms.member.memberId == it.userId }

    override fun changeVoiceSoundType(type: RtcAudioEffectManager.TXVoiceChangerType) {
        rtcController.changeVoiceSoundType(type)
    }

    // No-op when not joined. Unlike leaveInternal, this does not change connectionState, cancel
    // the join job or emit RoomLeft.
    override suspend fun leaveSilently(report: Boolean) {
        if (!rooms.isJoined()) return
        roomPropertyUpdater.job?.cancel()
        errorEventUpdater.job?.cancel()
        tracker.stop()
        quizDataExtractor.stop()
        currencyHelper.reset()
        // Called after tracker.stop(), so it receives the tracker's state after stopping.
        miniGamesUpdater(!tracker.isIdle)
        resetRoom()
        if (report) sdkToken.reportLeave()
    }

    override fun isGhost(): Boolean = rooms.member.role == RoomMemberRole.Ghost

    override suspend fun isOnStage(): Boolean = isSeated()

    // An empty seatId means pick one: the first open seat with no member at or after seatIndex. If
    // none matches, it falls back to seatIndex + 1 as text. With seatIndex 2 and no free seat from
    // 2 on, the result is "3". subList throws when seatIndex is negative or greater than the seat
    // count.
    override suspend fun seatMyself(seatIndex: Int, seatId: String) = videoBeautyUpdater(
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

    // The progress message is shown in the message list for as long as the gift call runs.
    override suspend fun sendGift(request: RoomGiftRequest) = run {
        showBottomProgressMessage(true)
        val result = roomEngCommObserver(rooms, mediaSession, request)
        showBottomProgressMessage(false)
        result
    }

    override suspend fun sendAudioEffectFeedback(effectId: String) =
        audioEffectFeedbackUpdater(rooms, mediaSession, effectId)

    override suspend fun updateNetworkQuality(participant: ChatParticipant) =
        networkQualityUpdater(participant)

    // The currency helper resumes only after the session resume returns.
    override suspend fun resumeSession(restart: Boolean) =
        canvasVisibilityUpdater.resume(this, rooms, roomSeatsStore, activeSpeakersStore, restart)
            .also { currencyHelper.resume() }

    override suspend fun updateQuiz(quizId: String) = quizUpdater(quizId)

    override suspend fun updateStreamAudio(member: RoomMember, streamId: String) =
        streamAudioUpdater(member, streamId)

    override fun stopCameraPreview() {
        rtcController.stopCameraPreview()
    }

    // Always leaves first. The failure is surfaced only when it is not a cancellation and belongs
    // to the latest requested room.
    suspend fun handleJoinAuthError(error: Throwable, roomId: String) {
        leaveInternal()
        if (error !is CancellationException && joiningRoomId == roomId) {
            internalState.value = RoomConnectionState.ERROR
            events.tryEmit(JoinFailed(error))
        }
    }

    override fun leave(report: Boolean) {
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
        val result = nativeEventUpdater(
            roomId, extra, joinEvent, mediaType, this, rooms, roomSeatsStore, activeSpeakersStore,
            isMicMutedLocally, isCameraOn, quizUiHandler, pollUiHandler, quizDataExtractor,
        )
        // joinRoomJob is null only if leaveInternal ran while the engine join was in flight. The
        // just-made join is then torn down instead of being completed.
        if (result.isSuccess) {
            if (joinRoomJob == null) {
                leaveInternal()
                return
            }
            // Updaters start only after a confirmed join, and leaveSilently, joinInternal and
            // resetRoom cancel them again.
            roomPropertyUpdater.start(supervisor)
            errorEventUpdater.start(supervisor)
            tracker.start(supervisor)
            currencyHelper.start()
            sdkToken.onJoined(rooms)
            internalState.value = RoomConnectionState.JOINED
            events.tryEmit(RoomJoined(extra))
            events.tryEmit(JoinInfoLoaded(rooms.joinInfo))
            bgVideoPublisherCoordinator(roomMembersState)
            roomActivityTracker.start(
                member = rooms.member,
                speakerTable = activeSpeakersStore.getSpeakers(),
            )
            // Game-mode rooms skip the bot display. The unauthorized path shows it in every mode.
            if (rooms.roomMode !is RoomMode.Game) {
                onBotDisplayedUpdater(mediaType, messenger)
            }
            bgImageUpdater(rooms, messenger)
            val room = rooms.room
            if (room != null) {
                // Private rooms skip this handler, here and in the unauthorized path.
                if (!room.isPrivate) {
                    bgVideoEventHandler(rooms, messenger)
                }
                val quizStatus = room.quizStatus
                // Only the owner starts the quiz, and only while its status is NOT_STARTED.
                if (quizStatus != QuizStatus.NO_QUIZ && quizStatus == QuizStatus.NOT_STARTED && isOwner()) {
                    quizUiHandler.startQuiz()
                }
            }
            val muted = rooms.member.isMuted
            activeSpeakersHandler.room = rooms.room
            activeSpeakersHandler.setMuted(muted)
            activeSpeakersHandler.activityTracker.startTracking(RoomActivityTracker.TrackedValue.LISTENING_TIME)
            activeSpeakersHandler.startSession()
            // The pause listener runs only for audio rooms. resetRoom likewise stops it only when
            // the media type is audio.
            if (mediaType == RoomMediaType.Audio) {
                pauseListener.start()
            }
            // The focus requested here is abandoned in leaveInternal.
            canvasDimensionsUpdater.requestAudioFocus(this)
            startAudioTimeTracking()
            // isAuthorized reads this value. It is set only once the join has fully succeeded.
            authSelector.joiningMethod = RoomsAuthStateManager.RoomsJoiningMethod.AUTHORIZED
            val joinedRoom = rooms.room
            if (joinedRoom != null) {
                showCanvasHandler.start(joinedRoom, rooms.member)
                currencyHelper.onRoomJoined(joinedRoom, isOwner())
            }
        }
        // A failure result goes through handleJoinAuthError. A success yields no exception and
        // skips it.
        result.exceptionOrNull()?.let { handleJoinAuthError(it, roomId) }
    }

    override fun canRequestSeat(): Boolean {
        val role = rooms.member.role
        // Only Listener and Moderator may request a seat. Owner, Ghost and any other role get
        // false.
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
        // Joining the current room again does not rejoin. It re-emits the state plus
        // AlreadyJoined. With no current room the id is null and never matches.
        if (roomId == rooms.room?.id) {
            refreshRoomState()
            events.tryEmit(AlreadyJoined())
            return
        }
        // A different room is already joined, so its updaters and tracker are stopped before the
        // reset below.
        if (rooms.isJoined()) {
            currencyHelper.reset()
            roomPropertyUpdater.job?.cancel()
            errorEventUpdater.job?.cancel()
            tracker.stop()
            miniGamesUpdater(!tracker.isIdle)
        }
        // JOINING is published before the reset, so observers see it while the old room is torn
        // down.
        internalState.value = RoomConnectionState.JOINING
        resetRoom()
        refreshRoomState()
        sdkToken.mediaType = mediaType
        // asListener selects the unauthorized path, which has no join extra and no join request.
        if (asListener) {
            joinUnAuthorized(roomId, mediaType, isMicMutedLocally, isCameraOn)
        } else {
            joinAuthorized(roomId, mediaType, isMicMutedLocally, isCameraOn, extra, joinEvent)
        }
        // Runs after success and after failure, so observers always get a final state snapshot.
        refreshRoomState()
    }

    override suspend fun updateCaptureVolume(memberId: String) = captureVolumeUpdater(memberId)

    // Compared with joinAuthorized, this path starts no activity tracker, no speaker handling, no
    // quiz start and no battle or currency room hooks.
    suspend fun joinUnAuthorized(
        roomId: String,
        mediaType: RoomMediaType,
        isMicMutedLocally: Boolean?,
        isCameraOn: Boolean?,
    ) {
        val result = nativeEventUpdater(
            roomId, JoinRoomExtra.Nothing, null, mediaType, this, rooms, roomSeatsStore, activeSpeakersStore,
            isMicMutedLocally, isCameraOn, quizUiHandler, pollUiHandler, quizDataExtractor,
        )
        if (result.isSuccess) {
            if (joinRoomJob == null) {
                leaveInternal()
                return
            }
            roomPropertyUpdater.start(supervisor)
            errorEventUpdater.start(supervisor)
            tracker.start(supervisor)
            currencyHelper.start()
            sdkToken.onJoined(rooms)
            internalState.value = RoomConnectionState.JOINED
            events.tryEmit(RoomJoined(JoinRoomExtra.Nothing))
            events.tryEmit(JoinInfoLoaded(rooms.joinInfo))
            onBotDisplayedUpdater(mediaType, messenger)
            bgImageUpdater(rooms, messenger)
            val room = rooms.room
            if (room != null && !room.isPrivate) {
                bgVideoEventHandler(rooms, messenger)
            }
            if (mediaType == RoomMediaType.Audio) {
                pauseListener.start()
            }
            canvasDimensionsUpdater.requestAudioFocus(this)
            startAudioTimeTracking()
            authSelector.joiningMethod = RoomsAuthStateManager.RoomsJoiningMethod.UN_AUTHORIZED
        }
        // Same failure handling as handleJoinAuthError, written inline.
        val error = result.exceptionOrNull() ?: return
        leaveInternal()
        if (error !is CancellationException && joiningRoomId == roomId) {
            internalState.value = RoomConnectionState.ERROR
            events.tryEmit(JoinFailed(error))
        }
    }

    // True when no seat is both unreserved and open. It is also true for an empty seat list.
    override suspend fun isAllGameSeatsLocked(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.none { !it.isReserved && it.state == RoomSeatState.Open }
    }

    override suspend fun isSeated(memberId: String): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seatResolver.isSeated(memberId, seats)
    }

    // Room, role, member count, join time and seat count are read before resetRoom runs. `room` is
    // what RoomLeft carries below.
    suspend fun leaveInternal(report: Boolean = false, disposePendingJoin: Boolean = true) {
        val startTime = SystemClock.elapsedRealtime()
        val room = rooms.room
        val wasOwner = isOwner()
        val memberCount = rooms.room?.memberCount ?: 0
        val joinTime = rooms.joinTime
        val occupiedSeats = roomSeatsStore.getSeats().count { !it.isFree() }

        // Cancels any pending connect and the queued join (unless told to keep it), then cancels
        // and clears the running join. The cleared field is what the join paths check after the
        // engine call.
        connectJob?.cancel()
        if (disposePendingJoin) {
            activeJoiningCoroutine?.dispose()
        }
        joinRoomJob?.cancel()
        joinRoomJob = null
        resetRoom()

        // LEAVING is set even when no room is active. In that case the early return below leaves
        // the state at LEAVING and emits no RoomLeft.
        internalState.value = RoomConnectionState.LEAVING
        miniGamesUpdater(!tracker.isIdle)

        if (room?.id == null) return

        quizUiHandler.dispatch(ResetQuiz)
        quizDataExtractor.stop()
        currencyHelper.reset()
        if (report) sdkToken.reportLeave()

        // Give the audio focus back to the system.
        val focusRequest = canvasDimensionsUpdater.focusRequest
        // The focus is abandoned only if a request is held. hasFocus is cleared in both cases.
        if (focusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(canvasDimensionsUpdater.audioManager, focusRequest)
            canvasDimensionsUpdater.focusRequest = null
        }
        canvasDimensionsUpdater.hasFocus = false

        internalState.value = RoomConnectionState.IDLE
        SystemClock.elapsedRealtime()
        events.tryEmit(RoomLeft(room))
    }

    override suspend fun updateVideoPublishState(memberId: String) = videoPublishStateUpdater(memberId)

    override suspend fun consumeBgAudioState() = bgAudioStateEventConsumer()

    // Emits one snapshot of room info, messages, member count and audio time, and always reports
    // loading as finished.
    fun refreshRoomState() {
        events.tryEmit(RoomInfoUpdated())
        events.tryEmit(LoadingChanged(false))
        events.tryEmit(MessagesUpdated())
        events.tryEmit(MemberCountUpdated(rooms.room?.memberCount ?: 0))
        events.tryEmit(AudioTimeUsed(rooms.audioTimeUsed))
        updateTimeTracking()
    }

    // Each call starts a collector that re-emits the audio time used whenever the tracker state
    // changes.
    private fun updateTimeTracking() = launchSubscription {
        rtcAudioTimeTracker.state.collect { events.tryEmit(AudioTimeUsed(rooms.audioTimeUsed)) }
    }

    override fun selectedMediaType(): RoomMediaType = rooms.mediaType

    // Only audio rooms resume on focus gain, and restart is false.
    fun onAudioFocusGain() {
        if (rooms.currentMediaType() == RoomMediaType.Audio) {
            launchSubscription { resumeSession(false) }
        }
    }

    override suspend fun captureScreen(member: RoomMember) = bgScreenCaptureHandler(member)

    // Permanent focus loss leaves the room without a leave report.
    fun onAudioFocusLost() {
        launchSubscription { leaveInternal() }
    }

    // The room id is checked again after the suspending load. If the room was left meanwhile, the
    // result is a failure even though the page loaded.
    override suspend fun loadMessages(page: Int, pageSize: Int): Either<Int> {
        val roomId = rooms.room?.id ?: return Either.failure("Room not active")
        val result = memberLifecycleHandler(messageStore, roomId, pageSize, page)
        if (!result.isSuccess) return result
        val count = result.getOrThrow()
        val currentRoomId = rooms.room?.id ?: return Either.failure("Room not active")
        bgMediaLifecycleManager(messageHistoryStore, currentRoomId)
        rooms.messageCount = count
        events.tryEmit(MessagesUpdated())
        events.tryEmit(MessagesLoaded(count))
        return result
    }

    // Transient focus loss mutes local audio in audio rooms only. Nothing here unmutes it again.
    fun onAudioFocusLostTransient() {
        if (rooms.currentMediaType() == RoomMediaType.Audio) {
            launchSubscription { rtcEventHandler.audioController.muteOrUnmuteAudio(true) }
        }
    }

    override suspend fun filterUser(member: RoomMember) = userIdFilter(member)

    // The media type is read before the reset call, and the audio-only teardown below uses that
    // value.
    suspend fun resetRoom() {
        val mediaType = rooms.currentMediaType()
        roomPropertyUpdater.job?.cancel()
        errorEventUpdater.job?.cancel()
        tracker.stop()
        showCanvasHandler.stop()
        rtcAudioTimeTracker.cancel()
        trtcEventUpdater.reset(
            rooms, roomSeatsStore, activeSpeakersStore, messageStore, messageHistoryStore,
            roomMembersState, miniPlaylistController, roomActivityTracker, pollUiHandler,
        )
        // Reporter properties are rebuilt after the reset, from whatever state the reset left.
        sdkToken.roomReporter.properties = sdkToken.buildRoomProperties()
        sdkToken.memberReporter.properties = sdkToken.buildMemberProperties()
        activeSpeakersHandler.reset()
        if (mediaType == RoomMediaType.Audio) {
            pauseListener.player.stop()
            pauseListener.monitor.job?.cancel()
            pauseListener.setPaused(false)
        }
        roomMemberActivityTracker.job?.cancel()
    }

    override suspend fun pinComment(commentId: String, pin: Boolean) = run {
        messenger.refresh()
        screenShareHandler(commentId, pin)
    }

    suspend fun showBottomProgressMessage(show: Boolean) {
        messenger.showProgress(if (show) GiftHelper.progressMessage() else null)
        events.tryEmit(MessagesUpdated())
    }

    override suspend fun detectBgAudioTransition() = bgAudioTransitionDetector()

    // Any previous tracking is cancelled first, so at most one runs. With no room or a non-active
    // room, tracking stays off.
    fun startAudioTimeTracking() {
        rtcAudioTimeTracker.cancel()
        val room = rooms.room ?: return
        if (room.status == RoomStatus.Active) {
            rtcAudioTimeTracker.start(
                TrackingConfig(
                    Duration.ZERO,
                    room.durationMillis.toDuration(DurationUnit.MILLISECONDS),
                    300.toDuration(DurationUnit.SECONDS),
                    (-1).toDuration(DurationUnit.MILLISECONDS),
                    (-1).toDuration(DurationUnit.MILLISECONDS),
                )
            )
        }
    }

    override fun stopPlayRemoteStream(userId: String) {
        rtcController.stopPlayRemoteStream(userId)
    }

    override suspend fun pauseSession(reason: RoomPauseReason) =
        canvasVisibilityUpdater.pause(this, rooms, reason)

    // A seat is free when it is open and its memberId is empty.
    override suspend fun isFreeSeat(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.firstOrNull { it.state == RoomSeatState.Open && it.memberId == "" } != null
    }

    override suspend fun checkRecoverableNetwork() = recoverableNetworkChecker()

    override fun isLocalAudioMuted(): Boolean = rtcController.isLocalAudioMuted()

    override suspend fun mapSpeakingReceipt(seat: RoomSeat, speaking: Boolean) =
        isSpeakingReceiptMapper(seat, speaking)

    override fun isOwner(): Boolean = rooms.member.role == RoomMemberRole.Owner

    override suspend fun broadcastSpeaking(speaking: Boolean) = isSpeakingEventBroadcaster(speaking)

    override fun startPlayRemoteStream(userId: String, view: RtcCloudVideoView) {
        rtcController.startPlayRemoteStream(userId, view)
    }

    override suspend fun getSeats() = roomSeatsStore.getSeats()

    override suspend fun updateBannedMember(memberId: String, role: RoomMemberRole) =
        bannedMembersUpdater(memberId, role)

    // True when no seat is open. It is also true for an empty seat list.
    override suspend fun isAllSeatsLocked(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seats.none { it.state == RoomSeatState.Open }
    }

    override suspend fun enableVideo(isFrontCamera: Boolean, view: RtcCloudVideoView) =
        publishUserStatusHandler(this, trtcEventProcessor, true, isFrontCamera, view)

    // The media type changes right away, but the member is replaced later, inside the launched
    // coroutine.
    override fun setSandboxMode(participant: ChatParticipant) {
        rooms.mediaType = RoomMediaType.Video
        supervisor.launch {
            rooms.member = participant
            refreshRoomState()
        }
    }

    override suspend fun getMessageHistory() = messageHistoryStore.getHistory()

    // Depends on the ordering of RoomMemberRole. A null role gives false.
    override fun isModeratorOrAbove(): Boolean {
        val role = rooms.member.role
        return role != null && role >= RoomMemberRole.Moderator
    }

    override suspend fun getMessages() = messenger.store.getMessages()

    override suspend fun applyCameraOptimization(request: OptimizationRequest) =
        cameraOptimizationApplier(request, supervisor, rooms, messenger, { event -> events.tryEmit(event) })

    // Unlike the other join overload, this one does not wait behind a running join. It replaces
    // joinRoomJob directly and always takes the authorized path with no local mic or camera state.
    override fun join(event: JoinRoomRequest, extra: JoinRoomExtra) {
        val room = event.room
        joiningRoomId = room.id
        val roomId = room.id
        joinRoomJob = supervisor.launch {
            joinInternal(roomId, room.mediaType, null, null, false, extra, event)
        }
    }

    override suspend fun observeMutualExecution(executionId: String) = mutualExecutionObserver(executionId)

    override fun isStageRole(): Boolean = RolePolicy.stageRoles.contains(rooms.member.role)

    override suspend fun updateBot() = botUpdater()

    override fun isModerator(): Boolean? = rooms.member.role >= RoomMemberRole.Moderator

    override fun changeRoomMode(mode: RoomMode) {
        events.tryEmit(RoomModeChanged(mode))
    }

    // Unmuting without permission is silently skipped, and success is still returned.
    override fun muteOrUnmuteAudio(mute: Boolean): Either<Unit> {
        val handler = rtcEventHandler
        return if (!mute && !handler.permissions.canUnmute) {
            Either.success(Unit)
        } else {
            handler.audioController.muteOrUnmuteAudio(mute)
            Either.success(Unit)
        }
    }

    override fun muteRemoteAudio(memberId: String, isMuted: Boolean): Either<Unit> {
        rtcController.muteRemoteAudio(memberId, isMuted)
        return Either.success(Unit)
    }

    override suspend fun handlePublishVideo(memberId: String) = publishVideoHandler(memberId)

    override fun attach(application: Application) {}

    override suspend fun updateMessage(messageId: String) = messageUpdater(messageId)

    override suspend fun disableVideo() =
        publishUserStatusHandler(this, trtcEventProcessor, false, false, null)

    override suspend fun updateAudioRoute(deviceId: String, enabled: Boolean) =
        audioRouteUpdater(deviceId, enabled)

    override fun onInactivity() {
        launchSubscription { leaveInternal(report = true) }
    }

    // For audio rooms, mic and camera state are left null. For other rooms, a known earlier media
    // type carries over the member's previous mute and camera state. Otherwise the member joins
    // unmuted with the camera on.
    override fun join(
        roomId: String,
        roomMediaType: RoomMediaType,
        asListener: Boolean,
        extra: JoinRoomExtra,
    ) {
        joiningRoomId = roomId
        val isMicMutedLocally: Boolean? = if (roomMediaType == RoomMediaType.Audio) {
            null
        } else {
            if (rooms.mediaType != RoomMediaType.Unknown) rooms.member.isMuted else false
        }
        val isCameraOn: Boolean? = if (roomMediaType == RoomMediaType.Audio) {
            null
        } else {
            if (rooms.mediaType != RoomMediaType.Unknown) rooms.member.isCameraOn else true
        }

        fun _join() {
            joinRoomJob = supervisor.launch {
                joinInternal(roomId, roomMediaType, isMicMutedLocally, isCameraOn, asListener, extra, null)
            }
        }

        // invokeOnCompletion fires whether the running join finishes, fails or is cancelled. The
        // earlier queued callback is disposed first, so only the latest queued join runs.
        if (joinRoomJob?.isActive == true) {
            // A join is still running: start this one once it completes.
            activeJoiningCoroutine?.dispose()
            activeJoiningCoroutine = joinRoomJob?.invokeOnCompletion { _join() }
        } else {
            _join()
        }
    }

    override suspend fun isSeated(): Boolean {
        val seats = roomSeatsStore.getSeats()
        return seatResolver.isSeated(rooms.member.memberId, seats)
    }

    override suspend fun updateStreamQuality(enabled: Boolean) =
        streamQualityUpdater(this, trtcEventProcessor, enabled)

    // Ignored once joined. Before that, a pending connect is cancelled.
    override fun onMediaTypeSelected(type: RoomMediaType) {
        if (!rooms.isJoined()) {
            connectJob?.cancel()
            sdkToken.onMediaTypeSelected(type)
        }
    }

    override fun currentMediaType(): RoomMediaType = rooms.currentMediaType()

    override fun switchCamera() {
        rtcController.switchCamera()
    }

    override fun resetActivityTimer() {
        roomActivityTracker.onUserActivity()
    }

    override fun isAuthorized(): Boolean =
        authSelector.joiningMethod == RoomsAuthStateManager.RoomsJoiningMethod.AUTHORIZED

    override suspend fun getWaitlist() = mapRoomMembersState.store.getWaitlist()

    override fun scheduleUserInactivityCheck() {
        roomMemberActivityTracker.scheduleTask()
    }

    // An open seat needs the take-without-approval feature or Moderator or above. Any other seat
    // needs the take-locked-seat feature, whatever the role.
    override fun canTakeSeat(seat: RoomSeat): Boolean {
        return if (seat.state == RoomSeatState.Open) {
            val participant = rooms.member
            participant.assetFeatures.contains(AssetFeature.TAKE_SEAT_WITHOUT_APPROVAL) ||
                participant.role >= RoomMemberRole.Moderator
        } else {
            val participant = rooms.member
            participant.assetFeatures.contains(AssetFeature.TAKE_LOCKED_SEAT)
        }
    }

    override fun memberCount(): Int = rooms.room?.memberCount ?: 0

    override suspend fun monitorTeamRenderer() = bgTeamRendererMonitor()

    // Cancelling the previous job keeps at most one connect in flight. leaveInternal and
    // onMediaTypeSelected cancel it too.
    override fun connect(type: RoomMediaType) {
        connectJob?.cancel()
        connectJob = launchSubscription { rtcController.connect(type) }
    }

    // RoomEngine's counterpart of connect: drops a connect still in flight, then closes the type's
    // connection.
    override fun disconnect(type: RoomMediaType) {
        connectJob?.cancel()
        launchSubscription { rtcController.disconnect(type) }
    }

    override suspend fun getSpeakers() = activeSpeakersStore.getSpeakers()

    override suspend fun recoverVideo() = videoRecoverableUpdater(this, trtcEventProcessor)

    // Waits 400 ms before stopping the preview.
    override suspend fun restoreCamera() {
        delay(400L)
        rtcController.stopCameraPreview()
    }

    override fun forceCloseRoom() {
        launchSubscription { leaveInternal(report = true) }
    }

    // Members who are not seated always get access. Seated members need Moderator or above.
    override suspend fun canAccessWaitList(): Boolean {
        if (!isSeated()) return true
        val role = rooms.member.role
        return role != null && role >= RoomMemberRole.Moderator
    }
}

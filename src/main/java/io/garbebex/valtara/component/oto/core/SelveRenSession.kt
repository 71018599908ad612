package io.garbebex.valtara.component.oto.core

import android.content.Context
import app.audio.focus.RoomMessageFactory
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.calls.CallOwnerCheck
import app.filter.RtcEngineController
import app.liveroom2.RoomCommentAction
import app.liveroom2.RoomGiftAction
import callstate.CallStatus
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.component.oto.core.util.SelveRenMixingControllerWrapper
import app.uri.UriHandler
import valtara.audio.RecordingVolumeController
import io.garbebex.valtara.component.oto.core.scenario.comment.SendCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendGiftCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.room.EndCallScenario
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.oto.SelveRenRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import timer.model.TimerEvent
import valtara.call.RoomCallController
import kotlin.coroutines.CoroutineContext
import location.model.RoomConfigFactory
import app.oto.call2.SelveRenState2
import app.profile3.ProfileSettingsManager
import app.room.asset2.GiftRequest
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import callstate.Active
import callstate.Closed
import callstate.Failure
import callstate.RewardEvent
import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.component.oto.core.scenario.collector.SelveRenEventsCollector
import io.garbebex.valtara.component.oto.core.scenario.handler.MemberAttributesChangedHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.SelveRenMessageHandler
import io.garbebex.valtara.component.oto.core.scenario.invite.AcceptInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.CancelInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.DeclineInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.room.JoinRoomScenario
import io.garbebex.valtara.component.oto.core.scenario.room.LeaveCallScenario
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.CallBalanceProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.connection.AckDispatcher
import overlay.CallDurationEvent
import overlay.CallOverlay
import parcel.MemberAttributes
import parcel.MessagePayload
import room.invite.state.InsideRoomState

/**
 * The one-to-one call session: the call's coroutine scope, its stores and its state, and the
 * RoomCallController the call screen drives. The socket's call events reach it through
 * SelveRenEventCollector.
 */
class SelveRenSession(
    val context: Context,
    private val rtcEngine: RtcEngineController,
    val socketManager: SelveRenSocketManager,
    val profileRepository: UserSessionStore,
    val sessionStore: CallOwnerCheck,
    val speakerStore: SelveRenSpeakersStore,
    uriHandler: UriHandler,
    private val messageFactory: RoomMessageFactory,
    private val sendCommentScenario: SendCommentScenario,
    private val sendGiftCommentScenario: SendGiftCommentScenario,
    private val endCallScenario: EndCallScenario,
    // The incoming side (SelveRenEventCollector and the invite overlay's actions)
    eventsCollector: SelveRenEventsCollector,
    val overlayManager: CallOverlay,
    val acceptInviteScenario: AcceptInviteScenario,
    val declineInviteScenario: DeclineInviteScenario,
    val cancelInviteScenario: CancelInviteScenario,
    private val joinRoomScenario: JoinRoomScenario,
    private val leaveCallScenario: LeaveCallScenario,
    private val memberAttributesHandler: MemberAttributesChangedHandler,
    private val messageHandler: SelveRenMessageHandler,
    val callBalanceProvider: CallBalanceProvider,
    val profileSettingsManager: ProfileSettingsManager,
) : RoomCallController, CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    // The call's music player mixes into this session's engine, its mute changes going through the
    // session (the wrapper takes the session itself, so the session builds it).
    override val playlist: AudioMixingController =
        AudioMixingController(SelveRenMixingControllerWrapper(RecordingVolumeController(rtcEngine, uriHandler), this), uriHandler)

    private val connection = MutableStateFlow(RoomConnectionState.IDLE)

    var connectionState: RoomConnectionState
        get() = connection.value
        set(value) {
            connection.value = value
        }

    /** Set while the socket reports no remote users; a disconnect is then scheduled. */
    var disconnectPending = false

    /** The call's statuses, read by the call screen and the call service through getRoomEvents(). */
    val eventChannel = Channel<CallStatus>(Channel.BUFFERED)

    /** Session timer ticks; the call's timer posts them here. */
    val timerEvents = MutableSharedFlow<TimerEvent>(0, 5)

    fun postEvent(event: CallStatus) {
        eventChannel.trySend(event)
    }

    /** The invite (or call) under way: none, invited, waiting for the answer, pending, inside the room. */
    val roomState = SelveRenRoomState()

    /** The pending member and the count of the last low-balance warning. */
    val roomStorage = SelveRenRoomStorage()

    /** The scheduled socket disconnect (SelveRenEventCollector's invite-state kind). */
    val jobs = SelveRenJobs()

    /** Ends of calls that were never joined, and the session's end signals. */
    val eventController = SelveRenEventController(this)

    /** Counts the call's time left down from the server's last update, onto [timerEvents]. */
    val timeoutTracker = SelveRenTimeoutTracker(this, timerEvents)

    /** The call's chat: the messages [receiveMessage] lists. */
    val messageStore = MessageStore()

    /** [messageStore]'s messages after each one [receiveMessage] takes: the call screen's chat panel lists them. */
    val messages = MutableSharedFlow<List<SelectableRoomMessage>>(0, 5)

    private val messageBuilder = MessageBuilder(messageStore)

    /** The summary of the last call that was left from inside the room (for the rating screen). */
    var lastCallSummary: CallUIEvent.Rating? = null

    /**
     * The socket's call events, its connection states and the invite state are collected for the session's whole
     * life, in a scope of their own (reset() cancels only the call's own work).
     */
    private val listenScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** [eventChannel]'s statuses for every collector of getRoomEvents() (the call screen and the call service each get each). */
    private val roomEvents = eventChannel.receiveAsFlow().shareIn(listenScope, SharingStarted.Eagerly)

    init {
        eventsCollector.collect(listenScope)
        listenScope.launch { eventsCollector.eventFlow.collect(SelveRenEventCollector(this@SelveRenSession, 0)) }
        listenScope.launch {
            (socketManager.socket as AckDispatcher).events.map { it.state }.collect(SelveRenEventCollector(this@SelveRenSession, 1))
        }
        listenScope.launch { rtcEngine.usersVolumesFlow.collect(SelveRenEventCollector(this@SelveRenSession, 2)) }
        listenScope.launch { roomState.stateFlow.collect(SelveRenEventCollector(this@SelveRenSession, 3)) }
    }

    /**
     * A member's attributes changed (mute, mirror, online, face; a call's message event carries them): the stores
     * and the engine follow.
     */
    suspend fun receiveAttrChange(payload: MessagePayload) {
        memberAttributesHandler.execute(sessionStore, speakerStore, payload as MemberAttributes)
    }

    /** A chat message of the call: listed; a gift goes to the screen's gift view, an own reward to its reward view. */
    suspend fun receiveMessage(message: RoomMessage) {
        messageHandler.execute(
            sessionStore,
            messageBuilder,
            message,
            { gift, author -> postEvent(Failure(GiftRequest(author, gift.asset, gift.options))) },
            { reward -> postEvent(RewardEvent(reward.reward)) }
        )
        messages.emit(messageStore.getMessages())
    }

    /** Takes down the call overlay (ringtone, notification, in-app view). */
    fun hideOverlay() {
        (overlayManager as CallUIController).release()
    }

    /** After a call, the overlay counts down the time to start it again until [bufferExpireAt] (epoch millis). */
    fun showTimeoutOverlay(bufferExpireAt: Long) {
        val left = bufferExpireAt - System.currentTimeMillis()
        // Nothing is shown once the buffer has expired (or when there is none).
        if (left > 0L) {
            (overlayManager as CallUIController).showCallView(CallDurationEvent(RoomMediaType.SelveRen, left), { }, { })
        }
    }

    /**
     * Clears the invite when [joinedUserId] is its id (its room), or [leftUserId] the member of an incoming invite,
     * and takes down the overlay.
     */
    fun applyParticipantChange(leftUserId: String = "", joinedUserId: String = "") {
        val current = roomState.inviteState
        if (joinedUserId != current.inviteId) {
            val currentUserId = if (current is room.invite.state.InvitedState || current is room.invite.state.RoomPendingState) {
                current.userId
            } else {
                ""
            }
            if (leftUserId != currentUserId) return
        }
        roomState.close()
        hideOverlay()
    }

    /**
     * The call started ([isReconnect] false) or was reconnected: the overlay goes, the invite becomes the room, the
     * call screen opens and the engine joins the room. A failed join leaves silently.
     */
    suspend fun onInternalCallStarted(room: SelveRenRoom, isReconnect: Boolean) {
        hideOverlay()
        roomStorage.pendingMember = null
        roomState.setState(InsideRoomState(room.id))
        connectionState = RoomConnectionState.JOINING
        (overlayManager as CallUIController).launchCallActivity(context, RoomMediaType.SelveRen)
        joinRoomScenario.execute(SelveRenState2(room, sessionStore, speakerStore, this))
            .onSuccess {
                connectionState = RoomConnectionState.JOINED
                postEvent(Active())
            }
            .onFailure {
                leaveCall(0, true)
                connectionState = RoomConnectionState.ERROR
            }
    }

    /**
     * Leaves the call: the engine leaves the room, the room is cleared and the invite closed; the caller's overlay
     * shows the time left to start again. Unless [isSilent], the screen gets Closed, the call's summary is kept in
     * [lastCallSummary] and the balances are reloaded.
     */
    suspend fun leaveCall(
        callDuration: Int,
        isSilent: Boolean,
        sessionAmount: Int = -1,
        giftAmount: Int = -1,
        sessionAmountInInr: Float = -1f,
        giftAmountInInr: Float = -1f,
        bufferExpireAt: Long = 0L,
        receiverId: String = "",
        endReason: String = "",
    ) {
        // Without a room there is nothing to leave.
        val room = sessionStore.callRoom ?: return
        val opponent = sessionStore.remoteParticipant
        val isOwner = room.contentOwner.userId == profileRepository.getUserId()
        val joinedAt = sessionStore.lastUpdated
        connectionState = RoomConnectionState.LEAVING
        leaveCallScenario.execute(null)
        timeoutTracker.cancel()
        sessionStore.callRoom = null
        messageStore.clearMessages()
        connectionState = RoomConnectionState.IDLE
        roomState.close()
        disconnectIfNeed(this)
        // Only the caller may start the call again while the buffer runs.
        if (!isOwner) showTimeoutOverlay(bufferExpireAt)
        if (isSilent) return
        lastCallSummary = CallUIEvent.Rating(
            opponent,
            CallUIEvent.Rating.UserInfo(isOwner, sessionAmount, giftAmount, sessionAmountInInr, giftAmountInInr),
            CallUIEvent.Rating.SessionInfo(callDuration, joinedAt, android.os.SystemClock.elapsedRealtime(), bufferExpireAt, receiverId),
            room.id,
            null,
            null
        )
        postEvent(Closed())
        launch { reloadBalance(this@SelveRenSession) }
        launch { refreshBalance(this@SelveRenSession) }
    }

    override fun getRoom(): SelveRenRoom? = sessionStore.callRoom

    override val localParticipant: ChatParticipant
        get() = sessionStore.localParticipant

    override val participant: ChatParticipant
        get() = sessionStore.remoteParticipant

    override val isBeanCurrency: Boolean
        get() = sessionStore.callRoom?.options?.currencyType == CallFeature.CurrencyType.BEANS

    override fun isConnected(): Boolean = connectionState == RoomConnectionState.JOINED

    override fun isActive(): Boolean = sessionStore.callRoom != null

    override fun hasParticipant(userId: String): Boolean =
        isActive() && (localParticipant.userId == userId || participant.userId == userId)

    /** The id of each call room once it is joined. */
    override fun currentSession(): Flow<String> =
        connection.filter { it == RoomConnectionState.JOINED }.mapNotNull { sessionStore.callRoom?.id }

    override suspend fun awaitConnection() {
        connection.first { it == RoomConnectionState.JOINED }
    }

    /** Calls the user the call info names: sends the invite over the call socket, connecting it first when it is not (a caller who takes no calls). */
    override suspend fun onCallEvent(event: CallInfo) {
        socketManager.connect(this, RoomConfigFactory.createDefault())
        socketManager.sendMessage(
            SelveRenSocketMessage.CallSendInvite(
                event.userId,
                CurrencyTypeToIntMapper.toCurrencyId(event.currencyType),
                null,
                CallSourceMapper.toApiCallSource(event.source)
            )
        )
    }

    override suspend fun prepareCall(): Either<Any?> = Either.success(Unit)

    override suspend fun setMicrophoneEnabled(enabled: Boolean) {
        rtcEngine.muteLocalAudio(!enabled)
    }

    override fun setSpeakerphone(enabled: Boolean) {
        rtcEngine.changeAudioRoute(
            if (enabled) RtcTXAudioRoute.TXAudioRouteSpeakerphone else RtcTXAudioRoute.TXAudioRouteEarpiece
        )
    }

    override fun switchCamera() = rtcEngine.switchCamera()

    override fun setMirror(mirror: Boolean) = rtcEngine.setMirror(mirror)

    override suspend fun updateLocalVideo(enabled: Boolean, view: RtcCloudVideoView?): Either<Unit> {
        if (enabled) rtcEngine.startCameraPreview(view, true) else rtcEngine.stopCameraPreview()
        return Either.success(Unit)
    }

    override fun bindRemoteView(participantId: String, view: RtcCloudVideoView?) {
        if (view != null) rtcEngine.startPlayRemoteStream(participantId, view)
        else rtcEngine.stopPlayRemoteStream(participantId)
    }

    override fun getOpponent(): ChatParticipant = participant

    override fun getRoomEvents(): Flow<CallStatus> = roomEvents

    override fun getSessionTimerEvents(): Flow<TimerEvent> = timerEvents

    /** The call screen sends its comments through this member (SelveRenViewModel.sendMessageBody). */
    override suspend fun removeParticipant(participantId: String) {
        sendCommentScenario.execute(RoomCommentAction(sessionStore, messageFactory, participantId))
    }

    override suspend fun sendGift(gift: RoomGiftRequest): Either<Int> =
        sendGiftCommentScenario.execute(RoomGiftAction(sessionStore, messageFactory, gift))

    override fun reset() {
        coroutineContext.cancelChildren()
        disconnectPending = false
        sessionStore.callRoom = null
        connectionState = RoomConnectionState.IDLE
    }

    override suspend fun endCall() {
        connectionState = RoomConnectionState.LEAVING
        endCallScenario.execute(null)
        reset()
    }
}

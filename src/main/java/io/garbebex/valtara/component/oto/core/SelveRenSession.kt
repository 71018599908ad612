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
import timer.model.TimerEvent
import valtara.call.RoomCallController
import kotlin.coroutines.CoroutineContext

/**
 * The one-to-one call session: the call's coroutine scope, its stores and its state, and the
 * RoomCallController the call screen drives. The socket's call events reach it through
 * SelveRenEventCollector.
 */
class SelveRenSession(
    val context: Context,
    private val rtcEngine: RtcEngineController,
    private val socketManager: SelveRenSocketManager,
    val profileRepository: UserSessionStore,
    val sessionStore: CallOwnerCheck,
    val speakerStore: SelveRenSpeakersStore,
    uriHandler: UriHandler,
    private val messageFactory: RoomMessageFactory,
    private val sendCommentScenario: SendCommentScenario,
    private val sendGiftCommentScenario: SendGiftCommentScenario,
    private val endCallScenario: EndCallScenario,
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

    /** The call's statuses, read by the call screen through getRoomEvents(). */
    val eventChannel = Channel<CallStatus>(Channel.BUFFERED)

    /** Session timer ticks; the call's timer posts them here. */
    val timerEvents = MutableSharedFlow<TimerEvent>(0, 5)

    fun postEvent(event: CallStatus) {
        eventChannel.trySend(event)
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

    /** Calls the user the call info names: sends the invite over the call socket. */
    override suspend fun onCallEvent(event: CallInfo) {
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

    override fun getRoomEvents(): Flow<CallStatus> = eventChannel.receiveAsFlow()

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

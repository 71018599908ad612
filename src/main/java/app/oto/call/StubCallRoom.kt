/*
 * Implements RoomCallController without doing any work, so callers can use it where no real call
 * exists. prepareCall, updateLocalVideo and sendGift return Either.success at once. The status
 * queries report inactive, disconnected, not muted and not recording. The participant, room and
 * event accessors hand back empty placeholders, null or empty flows. Nothing here emits into the
 * shared or state flows, so their values never change from inside this class.
 */
package app.oto.call

import app.liveroom.event.empty
import app.valtara.events.ContentLengthFetcher
import app.valtara.mapping.AnalyticsHelper
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.network.response.Either
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.oto.SelveRenRoom
import callstate.CallStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import GC.d_2
import timer.model.TimerEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import valtara.call.RoomCallController
import timer.model.TimerState

class StubCallRoom : RoomCallController {

    /**
     * Built from ChatParticipant.empty(), the same as participant below; getOpponent returns
     * participant, not this one.
     */
    override val localParticipant: ChatParticipant = ChatParticipant.empty()

    override val participant: ChatParticipant = ChatParticipant.empty()

    init {
        // The connection state flow is created but never stored.
        MutableStateFlow(ConnectionState.IDLE)
    }

    /**
     * Has replay 0 and an extra buffer of 5, so a new collector receives no past value.
     */
    val connectionState: MutableSharedFlow<Any> = MutableSharedFlow(0, 5)

    /**
     * Replay 1 means a late collector gets the latest emitted value, if anything ever emits.
     */
    val remoteView: MutableSharedFlow<Any> = MutableSharedFlow(1, 5)

    /**
     * Exposed only as a read-only SharedFlow, so code holding this property cannot emit;
     * collecting it never completes.
     */
    val sessionActive: SharedFlow<Any> = MutableSharedFlow<Any>(0, 5)

    override val playlist: AudioMixingController =
        AudioMixingController(AnalyticsHelper(), ContentLengthFetcher(1))

    /**
     * Declared as StateFlow, so it stays at TimerState.Idle for every collector.
     */
    val timerState: StateFlow<TimerState> = MutableStateFlow(TimerState.Idle)

    override suspend fun prepareCall(): Either<Any?> = Either.success(Unit)

    /**
     * Both callbacks are ignored and never invoked.
     */
    fun setCallbacks(onComplete: () -> Unit, onResult: (Any?) -> Unit) {
    }

    override suspend fun updateLocalVideo(
        enable: Boolean,
        surface: RtcCloudVideoView?
    ): Either<Unit> {
        return Either.success(Unit)
    }

    fun isAudioMuted(): Boolean = false

    override fun bindRemoteView(
        userId: String,
        surface: RtcCloudVideoView?
    ) {
    }

    fun dispose() {}

    fun disconnect() {}

    suspend fun joinSession(): Either<Unit> {
        return Either(Unit)
    }

    override fun reset() {

    }

    /**
     * Returns false, so callers that gate on isActive or isConnected treat this room as idle.
     */
    override fun isActive(): Boolean = false

    override suspend fun endCall() {}

    override suspend fun sendGift(params: RoomGiftRequest): Either<Int> {
        return Either.success(0)
    }

    override suspend fun onCallEvent(data: CallInfo) {
    }

    suspend fun messages(): List<Any> = emptyList()

    override suspend fun removeParticipant(participantId: String) {

    }

    override suspend fun setMicrophoneEnabled(enabled: Boolean) {
    }

    /**
     * Callers must handle null, because no SelveRenRoom is ever held.
     */
    override fun getRoom(): SelveRenRoom? = null

    override fun setMirror(enable: Boolean) {
    }

    override fun switchCamera() {
    }

    suspend fun participants(): List<Any> = emptyList()

    override fun setSpeakerphone(enabled: Boolean) {

    }

    fun isRecording(): Boolean = false

    /**
     * Returns false for every id, including the ids of the empty participants above.
     */
    override fun hasParticipant(participantId: String): Boolean {
        return false
    }

    override val isBeanCurrency: Boolean = false

    override fun isConnected(): Boolean = false

    override fun getOpponent(): ChatParticipant = participant

    /**
     * emptyFlow completes at once without items, unlike the shared flows above, which never
     * complete.
     */
    override fun getRoomEvents(): Flow<CallStatus> = emptyFlow()

    override fun getSessionTimerEvents(): Flow<TimerEvent> = emptyFlow()

    override fun currentSession(): d_2<String> = emptyFlow()

    /**
     * Returns immediately even though isConnected stays false.
     */
    override suspend fun awaitConnection() {
    }
}

package valtara.call

import call.observer.CallRoomSession
import callstate.CallStatus
import io.garbebex.network.response.Either
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.valtara.domain.entity.oto.SelveRenRoom
import kotlinx.coroutines.flow.Flow
import timer.model.TimerEvent

/**
 * Controls a private call room. The suspend members run from a coroutine.
 */
interface RoomCallController : CallRoomSession {

    fun getRoom(): SelveRenRoom?

    val playlist: AudioMixingController

    val localParticipant: ChatParticipant

    /** The other side of the call. */
    val participant: ChatParticipant

    val isBeanCurrency: Boolean

    fun isConnected(): Boolean

    /** Fails with BaseScenarioDispatcher.ScenarioExecuting while the call scenario still runs. */
    suspend fun prepareCall(): Either<Any?>

    suspend fun setMicrophoneEnabled(enabled: Boolean)

    fun setSpeakerphone(enabled: Boolean)

    fun switchCamera()

    fun setMirror(mirror: Boolean)

    suspend fun updateLocalVideo(enabled: Boolean, view: RtcCloudVideoView?): Either<Unit>

    /**
     * Remote video is attached per participant id, so each participant needs its own view.
     */
    fun bindRemoteView(participantId: String, view: RtcCloudVideoView?)

    fun getOpponent(): ChatParticipant

    fun getRoomEvents(): Flow<CallStatus>

    fun getSessionTimerEvents(): Flow<TimerEvent>

    suspend fun removeParticipant(participantId: String)

    suspend fun sendGift(gift: RoomGiftRequest): Either<Int>

    fun reset()

    /** Ends the call for both sides. */
    suspend fun endCall()
}

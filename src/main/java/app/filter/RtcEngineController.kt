package app.filter

import android.graphics.Bitmap
import android.view.View
import app.rooms.join.RoomJoinExtraOptions
import io.garbebex.network.response.Either
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager
import io.garbebex.valtara.component.live.engine.RtcSessionState
import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the real-time audio/video engine covering rooms, publishing, devices, remote
 * streams and audio mixing.
 */
interface RtcEngineController {
    val rtcConnectionState: Flow<RtcSessionState>

    val sessionEvents: Flow<UserIdHolder>

    val usersVolumesFlow: Flow<Map<String, Float?>>

    val activeRoom: String?

    val isLocalAudioMuted: Boolean

    fun isCameraOn(): Boolean

    val isStreamPublishing: Boolean

    /**
     * joinRoom and leaveRoom are suspend functions and must be called from a coroutine.
     */
    suspend fun joinRoom(roomId: String, memberId: String, dataToken: String, mediaType: RoomMediaType, isBroadcaster: Boolean, extraOptions: RoomJoinExtraOptions): Either<Unit>

    fun joinForeignRoom(roomId: String, memberId: String)

    suspend fun leaveRoom(offline: Boolean): Either<Unit>

    fun startPublish(speakers: List<ChatParticipant>, pushUrl: String, isMuted: Boolean, mediaType: RoomMediaType)

    fun pauseStream()

    fun resumeStream()

    fun updateCdnPublish(speakers: List<ChatParticipant>, pushUrl: String, mediaType: RoomMediaType)

    fun stopPublish()

    /**
     * Both mute calls report their outcome as an Either value rather than a plain return.
     */
    fun muteLocalAudio(mute: Boolean): Either<Unit>

    fun muteOrUnmuteAudio(mute: Boolean): Either<Unit>

    fun changeAudioRoute(type: RtcTXAudioRoute)

    fun startLocalAudio()

    fun setFaceDetectorListener(listener: FaceDetectionListener)

    fun startCameraPreview(view: View?, isFront: Boolean)

    fun stopCameraPreview()

    fun switchCamera()

    fun setMirror(isMirror: Boolean)

    fun changeVoiceSoundType(type: RtcAudioEffectManager.TXVoiceChangerType)

    fun setRecordingSignalVolume(volume: Int)

    fun startPlayRemoteStream(memberId: String, view: View?)

    fun stopPlayRemoteStream(memberId: String)

    fun muteRemoteAudio(memberId: String, mute: Boolean)

    /**
     * Mixing calls report success as a boolean, while position and volume reads return ints.
     */
    fun startAudioMixing(uri: String, startPos: Int): Boolean

    fun getAudioMixingCurrentPosition(): Int

    fun pauseAudioMixing(): Boolean

    fun resumeAudioMixing(): Boolean

    fun getAudioMixingVolume(): Int

    fun setAudioMixingVolume(volume: Int): Boolean

    fun stopAudioMixing(): Boolean

    /**
     * The frame is delivered through the callback, not returned.
     */
    fun getFrame(memberId: String, action: (Bitmap?) -> Unit)

    fun switchRole(isBroadcaster: Boolean)
}

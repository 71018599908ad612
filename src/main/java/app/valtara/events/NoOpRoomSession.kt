package app.valtara.events

import android.app.Application
import app.live.room.RoomEngine
import app.liveroom.engine.EngineHelper
import app.liveroom.engine.stub.StubEngineHelper
import app.liveroom.event.JoinRoomRequest
import app.liveroom.event.create
import app.liveroom.request.RoomUpdate
import app.liveroom.status.IdleState
import app.valtara.mapping.AnalyticsHelper
import app.room.message.RoomMessage
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager.TXVoiceChangerType
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.network.response.Either
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// Engine that does nothing and answers with idle states, empty lists and successful results.
class NoOpRoomSession : RoomEngine {

    /**
     * Created once, so participant() returns the same instance on every call.
     */
    private val defaultParticipant: ChatParticipant = ChatParticipant.create()
    /**
     * These state flows start at IDLE and no method here changes them, so collectors see only the
     * initial value.
     */
    private val connectionStateFlow = MutableStateFlow(ConnectionState.IDLE)
    private val roomConnectionStateFlow = MutableStateFlow(RoomConnectionState.IDLE)
    /**
     * events() exposes this flow as mutable, so callers may emit. The latest message replays to
     * new subscribers, and five more are buffered before emit suspends.
     */
    private val eventsFlow = MutableSharedFlow<RoomMessage>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    /**
     * Built once, so playlist() always returns the same controller.
     */
    private val playlistController = AudioMixingController(AnalyticsHelper(), ContentLengthFetcher(0))
    private val engineStateFlow = MutableStateFlow(IdleState)

    /**
     * Write calls report success with Unit and never touch a room, so callers continue as if the
     * action happened.
     */
    override suspend fun leaveRoom() = Either(Unit)

    override suspend fun checkPermissions(): Boolean = false

    override fun setVoiceChanger(type: TXVoiceChangerType) {}

    override fun clearSeats(): Boolean = false

    override suspend fun refreshRoom(force: Boolean) {}

    override fun isHost(): Boolean = false

    override fun roomConnectionState() = roomConnectionStateFlow

    override suspend fun disconnectRtc(): Boolean = false

    override suspend fun sendSticker(count: Int, stickerId: String) = Either(Unit)

    /**
     * Success here carries 0 instead of Unit, matching moveSeat.
     */
    override suspend fun sendGift(request: RoomGiftRequest) = Either(0)

    override suspend fun fetchRoomState(action: String) = Either(Unit)

    override suspend fun kickParticipant(participant: ChatParticipant) = Either(Unit)

    override suspend fun setRecording(record: Boolean) = Either(Unit)

    override suspend fun retryConnect(token: String) = Either(Unit)

    override suspend fun reportMember(member: RoomMember, reason: String) = Either(Unit)

    override fun releaseEngine() {}

    override fun setSpeakerOn(enabled: Boolean) {}

    /**
     * This answers true, as isCameraOn does, even though bindVideoView and setLocalVideo do
     * nothing.
     */
    override fun isVideoOn(): Boolean = true

    override suspend fun connectRtc(token: String) = Either(Unit)

    override suspend fun endRoom(): Boolean = false

    override suspend fun isMemberBlocked(memberId: String): Boolean = false

    override suspend fun inviteMember(memberId: String) = Either(Unit)

    override suspend fun requestSeat() = Either(Unit)

    /**
     * Unknown here and in mediaType(), because setMediaType and setAudioMediaType keep nothing.
     */
    override fun currentMediaType(): RoomMediaType = RoomMediaType.Unknown

    override suspend fun muteMember(member: RoomMember) = Either(Unit)

    override suspend fun moveSeat(from: Int, to: Int) = Either(0)

    override suspend fun unmuteMember(member: RoomMember) = Either(Unit)

    override suspend fun setMemberMuted(memberId: String, muted: Boolean) = Either(Unit)

    override suspend fun leaveSeat() = Either(Unit)

    override fun removeRemoteVideo(userId: String) {}

    override suspend fun pauseRoom(reason: RoomPauseReason) = Either(Unit)

    override suspend fun resumeRoom(): Boolean = false

    override suspend fun acceptInvite() = Either(Unit)

    override fun isConnected(): Boolean = false

    override fun participant(): ChatParticipant = defaultParticipant

    override suspend fun setSeatLocked(seat: RoomSeat, locked: Boolean) = Either(Unit)

    override fun isMicMuted(): Boolean = false

    override suspend fun setHandRaised(isRaised: Boolean) = Either(Unit)

    override fun bindVideoView(userId: String, view: RtcCloudVideoView) {}

    override fun connectionState() = connectionStateFlow

    override suspend fun fetchMembers(): List<RoomMember> = emptyList()

    override fun engineState() = engineStateFlow

    override suspend fun changeMemberRole(memberId: String, role: RoomMemberRole) = Either(Unit)

    override fun playlist(): AudioMixingController = playlistController

    override suspend fun fetchGiftList(): Boolean = false

    override suspend fun setLocalVideo(enabled: Boolean, view: RtcCloudVideoView) = Either(Unit)

    /**
     * participant() keeps returning the default instance whatever is passed here.
     */
    override fun updateParticipant(participant: ChatParticipant) {
        val mediaType = RoomMediaType.Audio
    }

    override suspend fun fetchPendingRequests(): List<RoomMember> = emptyList()

    override fun isSpeakerOn(): Boolean = false

    override suspend fun fetchBlockedUsers(): List<RoomMember> = emptyList()

    override suspend fun updateRoom(update: RoomUpdate) = Either(Unit)

    override fun isCameraOn(): Boolean = true

    override fun joinRoom(request: JoinRoomRequest, extra: JoinRoomExtra) {}

    /**
     * Always null; joinRoom and enterRoom never set a room.
     */
    override fun currentRoom(): Room? = null

    override suspend fun kickMember(memberId: String) = Either(Unit)

    override fun isAudioMuted(): Boolean = false

    override suspend fun startStream() = Either(Unit)

    override fun events() = eventsFlow

    /**
     * The return type is nullable, but this engine always answers false.
     */
    override fun isRecording(): Boolean? = false

    override fun setRoomMode(roomMode: RoomMode) {}

    /**
     * Not suspending, unlike most write calls, yet it still reports success.
     */
    override fun muteOrUnmuteAudio(mute: Boolean) = Either(Unit)

    override fun muteRemoteAudio(memberId: String, mute: Boolean) = Either(Unit)

    override suspend fun blockUser(memberId: String) = Either(Unit)

    override fun initEngine(application: Application) {}

    override suspend fun acceptRequest(memberId: String) = Either(Unit)

    override suspend fun stopStream() = Either(Unit)

    override suspend fun setMemberCameraEnabled(memberId: String, enabled: Boolean) = Either(Unit)

    override fun startPreview() {}

    override fun enterRoom(roomId: String, mediaType: RoomMediaType, isHost: Boolean, extra: JoinRoomExtra) {}

    override suspend fun isRoomActive(): Boolean = false

    override suspend fun setMicEnabled(enabled: Boolean) = Either(Unit)

    override fun setMediaType(type: RoomMediaType) {}

    override fun mediaType(): RoomMediaType = RoomMediaType.Unknown

    /**
     * A new StubEngineHelper is made on each call, unlike the flows and controller, which are
     * shared.
     */
    override fun engineHelper(): EngineHelper = StubEngineHelper()

    override fun switchCamera() {}

    override fun stopPreview() {}

    /**
     * Regular even after setRoomMode, which keeps nothing.
     */
    override fun roomMode(): RoomMode = RoomMode.Regular

    override fun isScreenSharing(): Boolean = false

    override suspend fun fetchSeats(): List<RoomSeat> = emptyList()

    override fun muteAll() {}

    override fun isSeatOccupied(seat: RoomSeat): Boolean = false

    /**
     * Zero, consistent with fetchSeats returning an empty list and isSeatOccupied returning false.
     */
    override fun seatCount(): Int = 0

    override suspend fun switchStreamQuality() = Either(Unit)

    override fun setAudioMediaType(type: RoomMediaType) {}

    override suspend fun fetchSpeakers(): List<RoomMember> = emptyList()

    override suspend fun loadGifts() = Either(Unit)

    override suspend fun rejoinRoom() {}

    override fun pause() {}

    override suspend fun canStartStream(): Boolean = false
}

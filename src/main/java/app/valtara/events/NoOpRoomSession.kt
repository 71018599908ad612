/*
 * Implements RoomEngine without any effect: each action returns at once, suspend actions mostly
 * wrap Unit or 0 in Either, and queries mostly answer false, zero, Unknown, Regular or empty
 * lists. State lives in flows and objects built once per instance, and this class never writes to
 * them. Several getters return the mutable flows themselves, so whatever one caller emits is seen
 * by every other holder. One message flow is shared by events(), observeState() and the race
 * controller's getEvents(). No call order matters, since no method reads what another has set.
 */
package app.valtara.events

import android.app.Application
import app.live.room.RoomEngine
import app.liveroom.engine.EngineHelper
import app.liveroom.engine.stub.StubEngineHelper
import app.liveroom.event.JoinRoomRequest
import app.liveroom.event.create
import app.liveroom.request.RoomUpdate
import app.liveroom.status.IdleState
import app.room.state.RoomSessionState
import app.valtara.mapping.AnalyticsHelper
import app.cylara.CylaRaController
import app.rooms.join.RoomJoinExtraOptions
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager.TXVoiceChangerType
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.WaitlistUser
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
import app.timing.Timed
import timing.Idle

// Engine that does nothing and answers with idle states, empty lists and successful results.
class NoOpRoomSession : RoomEngine {

    /**
     * Created once, so localParticipant() returns the same instance on every call.
     */
    private val defaultParticipant: ChatParticipant = ChatParticipant.create()
    /**
     * Starts and stays at IDLE here; connectionState() hands out this same mutable instance.
     */
    private val connectionStateFlow = MutableStateFlow(ConnectionState.IDLE)
    /**
     * Shared by roomConnectionState() and eventsFlow(), which both return this one object.
     */
    private val roomConnectionStateFlow = MutableStateFlow(RoomConnectionState.IDLE)
    /**
     * Nothing here emits to this flow, so collectors receive nothing unless a caller emits. replay
     * = 1 keeps the latest value for late subscribers. With a slow subscriber, up to six values (1
     * replay + 5 extra) are buffered before emit suspends under the default overflow policy.
     */
    private val eventsFlow = MutableSharedFlow<RoomMessage>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    /**
     * Built once; playlist() and currentPlaylist() both return this instance, so changes made
     * through one are seen through the other.
     */
    private val playlistController = AudioMixingController(AnalyticsHelper(), ContentLengthFetcher(0))
    /**
     * engineState() returns this flow, whose value stays IdleState; the race controller's
     * fetchState reports the same IdleState.
     */
    private val engineStateFlow = MutableStateFlow(IdleState)
    /** The racing game's state, as the game controller's: no race, Idle. */
    private val raceStateFlow = MutableStateFlow<Timed>(Idle)

    suspend fun checkPermissions(): Boolean = false

    override fun setVoiceChanger(type: TXVoiceChangerType) {}

    override fun clearSeats(): Boolean = false

    override suspend fun refreshRoom() {}

    override fun isHost(): Boolean = false

    fun roomConnectionState() = roomConnectionStateFlow

    suspend fun disconnectRtc(): Boolean = false

    /**
     * Wraps Unit in Either for any count and sticker id without sending anything.
     */
    suspend fun sendSticker(count: Int, stickerId: String) = Either<Unit>(Unit)

    /**
     * Reports 0 in the Either whatever the gift request holds.
     */
    override suspend fun sendGift(request: RoomGiftRequest) = Either<Int>(0)

    suspend fun fetchRoomState(action: String) = Either<Unit>(Unit)

    suspend fun kickParticipant(participant: ChatParticipant) = Either<Unit>(Unit)

    suspend fun setRecording(record: Boolean) = Either<Unit>(Unit)

    suspend fun retryConnect(token: String) = Either<Unit>(Unit)

    suspend fun reportMember(member: RoomMember, reason: String) = Either<Unit>(Unit)

    override suspend fun reportMember(memberId: String) = Either<Unit>(Unit)

    override fun release() {}

    override fun connect(type: RoomMediaType) {}

    override fun disconnect(type: RoomMediaType) {}

    override fun setSpeakerOn(enabled: Boolean) {}

    /**
     * Returns true, as isCameraOn does, even though isConnected and isJoined return false, so a
     * caller gating video UI on this sees video as on.
     */
    fun isVideoOn(): Boolean = true

    suspend fun connectRtc(token: String) = Either<Unit>(Unit)

    /**
     * Boolean actions such as endRoom, resume, disconnectRtc and clearSeats report false, while
     * the Either actions wrap Unit.
     */
    override suspend fun endRoom(): Boolean = false

    suspend fun isMemberBlocked(memberId: String): Boolean = false

    suspend fun inviteMember(memberId: String) = Either<Unit>(Unit)

    override suspend fun requestSeat() = Either<Unit>(Unit)

    override suspend fun seatMyself(seatIndex: Int, seatId: String) = Either<Unit>(Unit)

    override fun currentMediaType(): RoomMediaType = RoomMediaType.Unknown

    override suspend fun muteMember(member: RoomMember) = Either<Unit>(Unit)

    /**
     * Gives Either of 0 for any from and to indexes.
     */
    override suspend fun moveSeat(from: Int, to: Int) = Either<Int>(0)

    suspend fun unmuteMember(member: RoomMember) = Either<Unit>(Unit)

    suspend fun muteMember(memberId: String, muted: Boolean) = Either<Unit>(Unit)

    override suspend fun leaveSeat() = Either<Unit>(Unit)

    fun removeRemoteVideo(userId: String) {}

    override suspend fun pause(reason: RoomPauseReason) = Either<Unit>(Unit)

    override suspend fun resume(): Boolean = false

    override fun setPipDismissed(dismissed: Boolean) {}

    suspend fun acceptInvite() = Either<Unit>(Unit)

    fun isConnected(): Boolean = false

    /**
     * Returns the same object as currentParticipant(); setCurrentParticipant and updateParticipant
     * leave it unchanged.
     */
    override fun localParticipant(): ChatParticipant = defaultParticipant

    /**
     * A fresh RoomSessionState per engine; this class never assigns its fields.
     */
    override val roomState = RoomSessionState()

    override suspend fun setSeatLocked(seat: RoomSeat, locked: Boolean) = Either<Unit>(Unit)

    fun isMicMuted(): Boolean = false

    suspend fun setHandRaised(isRaised: Boolean) = Either<Unit>(Unit)

    fun bindVideoView(userId: String, view: RtcCloudVideoView) {}

    fun connectionState() = connectionStateFlow

    suspend fun fetchMembers(): List<RoomMember> = emptyList()

    fun engineState() = engineStateFlow

    override suspend fun changeMemberRole(memberId: String, role: RoomMemberRole) = Either<Unit>(Unit)

    override fun playlist(): AudioMixingController = playlistController

    /**
     * Empty list even though the declared element type is WaitlistUser.
     */
    override suspend fun fetchGiftList(): List<WaitlistUser> = emptyList()

    suspend fun setLocalVideo(enabled: Boolean, view: RtcCloudVideoView) = Either<Unit>(Unit)

    /**
     * localParticipant() keeps returning the default instance whatever is passed here.
     */
    fun updateParticipant(participant: ChatParticipant) {
        val mediaType = RoomMediaType.Audio
    }

    override suspend fun fetchPendingRequests() = Either<Unit>(Unit)

    override fun isSpeakerOn(): Boolean = false

    override suspend fun fetchBlockedUsers(): List<ChatParticipant> = emptyList()

    suspend fun updateRoom(update: RoomUpdate) = Either<Unit>(Unit)

    override fun isCameraOn(): Boolean = true

    override fun join(request: JoinRoomRequest, extra: JoinRoomExtra) {}

    /**
     * Always null; join and joinRoom never set a room.
     */
    override fun currentRoom(): Room? = null

    override suspend fun kickMember(memberId: String) = Either<Unit>(Unit)

    fun isAudioMuted(): Boolean = false

    override suspend fun startPublishing() = Either<Unit>(Unit)

    /**
     * Same flow object as observeState() and the race controller's getEvents(), so a value emitted
     * through any of them reaches all collectors.
     */
    fun events() = eventsFlow

    /**
     * Always false: this engine never records.
     */
    override fun isRecording(): Boolean = false

    override fun setRoomMode(roomMode: RoomMode) {}

    override fun muteOrUnmuteAudio(mute: Boolean) = Either<Unit>(Unit)

    override fun muteRemoteAudio(memberId: String, mute: Boolean) = Either<Unit>(Unit)

    override suspend fun blockMember(memberId: String) = Either<Unit>(Unit)

    override fun init(application: Application) {}

    suspend fun acceptRequest(memberId: String) = Either<Unit>(Unit)

    override suspend fun stopPublishing() = Either<Unit>(Unit)

    suspend fun setMemberCameraEnabled(memberId: String, enabled: Boolean) = Either<Unit>(Unit)

    fun startPreview() {}

    override fun startRoom(roomId: String, mediaType: RoomMediaType, isHost: Boolean, extra: JoinRoomExtra) {}

    suspend fun isRoomActive(): Boolean = false

    override suspend fun setMicEnabled(enabled: Boolean) = Either<Unit>(Unit)

    override fun setMediaType(type: RoomMediaType) {}

    override fun mediaType(): RoomMediaType = RoomMediaType.Unknown

    /**
     * Builds a new StubEngineHelper on every call, so two calls give two different objects, unlike
     * playlist(), which reuses one.
     */
    fun engineHelper(): EngineHelper = StubEngineHelper()

    override fun switchCamera() {}

    override fun stopLocalPreview() {}

    override fun roomMode(): RoomMode = RoomMode.Regular

    fun isScreenSharing(): Boolean = false

    /**
     * Matches seatCount() = 0, isSeatOccupied = false and the empty flow from observeSeats().
     */
    override suspend fun fetchSeats(): List<RoomSeat> = emptyList()

    /** True, as for any session without seats. */
    override suspend fun isAllSeatsLocked(): Boolean = true

    fun muteAll() {}

    /**
     * False for every seat passed in, since no seats exist.
     */
    override fun isSeatOccupied(seat: RoomSeat): Boolean = false

    override fun seatCount(): Int = 0

    suspend fun switchStreamQuality() = Either<Unit>(Unit)

    override fun setAudioMediaType(type: RoomMediaType) {}

    suspend fun fetchSpeakers(): List<RoomMember> = emptyList()

    override suspend fun loadGifts() = Either<Unit>(Unit)

    override suspend fun rejoinRoom() {}

    /**
     * Separate from the suspend pause(reason) overload: this one takes nothing and returns Unit,
     * while that one returns an Either.
     */
    fun pause() {}

    suspend fun canStartStream(): Boolean = false

    // The rest of RoomEngine: nothing happens, reads answer idle, empty or false.
    override suspend fun loadRoom() = Either<Unit>(Unit)

    override suspend fun setAllSeatsLocked(locked: Boolean) = Either<Unit>(Unit)

    override fun isMicOn(): Boolean = false

    override fun isNewRoom(): Boolean = false

    /**
     * Creates a new flow on each call, so every caller gets its own list flow and nothing emitted
     * into one reaches another; membersFlow() behaves the same.
     */
    override fun observeSeats() = MutableStateFlow(emptyList<RoomSeat>())

    override suspend fun leave(code: Int, roomId: String) = Either<Unit>(Unit)

    override suspend fun inviteParticipant(participant: ChatParticipant) = Either<Unit>(Unit)

    override suspend fun setChatEnabled(enabled: Boolean) = Either<Unit>(Unit)

    override suspend fun unblockMember(userId: String) = Either<Unit>(Unit)

    override suspend fun loadSeats() = Either<Unit>(Unit)

    override suspend fun inviteToSeat(userId: String) = Either<Unit>(Unit)

    override suspend fun followUser(userId: String) = Either<Unit>(Unit)

    override suspend fun loadMembers() = Either<Unit>(Unit)

    override suspend fun seatWaitlistUser(user: WaitlistUser) = Either<Unit>(Unit)

    override suspend fun denyWaitlistUser(user: WaitlistUser) = Either<Unit>(Unit)

    override fun setRoomId(roomId: String) {}

    override suspend fun cancelSeatRequest() = Either<Unit>(Unit)

    override fun isJoined(): Boolean = false

    override fun currentParticipant(): ChatParticipant = defaultParticipant

    override fun startRemoteView(userId: String, view: RtcCloudVideoView) {}

    override fun membersFlow() = MutableStateFlow(emptyList<RoomMember>())

    /**
     * Returns the room connection state flow, not the message flow; messages come through events()
     * and observeState().
     */
    override fun eventsFlow() = roomConnectionStateFlow

    override fun currentPlaylist(): AudioMixingController = playlistController

    override suspend fun reconnect() = Either<Unit>(Unit)

    override suspend fun startLocalPreview(frontCamera: Boolean, view: RtcCloudVideoView) = Either<Unit>(Unit)

    override fun setCurrentParticipant(participant: ChatParticipant) {}

    override suspend fun loadRoomInfo() = Either<Unit>(Unit)

    override fun isPaused(): Boolean = false

    override suspend fun loadOnlineCount() = Either<Int>(0)

    override suspend fun sendMessage(message: RoomMessage) = Either<Unit>(Unit)

    override suspend fun sendComment(text: String) = Either<Unit>(Unit)

    override fun isOnSeat(): Boolean = false

    override fun observeState() = eventsFlow

    /**
     * The type allows null, but this engine always answers false.
     */
    override fun isFrontCamera(): Boolean? = false

    override suspend fun updateAnnouncement(text: String) = Either<Unit>(Unit)

    override suspend fun updateTitle(title: String) = Either<Unit>(Unit)

    override suspend fun setAdmin(userId: String, isAdmin: Boolean) = Either<Unit>(Unit)

    override suspend fun loadWaitList() = Either<Unit>(Unit)

    override suspend fun setCameraEnabled(enabled: Boolean) = Either<Unit>(Unit)

    /**
     * Makes a new controller object on each call, but all of them share raceStateFlow and
     * eventsFlow, so UI state and events look the same whichever instance a caller holds.
     */
    override fun cylaRaController(): CylaRaController = object : CylaRaController {
        override fun getUiState() = raceStateFlow
        override fun getEvents() = eventsFlow
        override fun reset() {}
        override fun setCurrentRoom(room: Room?, isCurrent: Boolean) {}
        override fun resume() {}
        override fun release() {}
        // Yields Unit rather than null, so a caller testing for null sees a result.
        override suspend fun handleRequest(): Any? = Unit
        // Same IdleState value that engineStateFlow holds.
        override fun fetchState(): Any? = IdleState
    }

    override fun stopRemoteViews() {}

    override fun isMuted(): Boolean = false

    override suspend fun clearWaitList() = Either<Unit>(Unit)

    override fun exitRtcRoom() {}

    override suspend fun startRecording() = Either<Unit>(Unit)

    override fun switchMediaType(mediaType: RoomMediaType) {}

    override suspend fun stopRecording() = Either<Unit>(Unit)

    override suspend fun refreshSeats() = Either<Unit>(Unit)

    /**
     * Wraps a new empty list; getModerators, getMembers and searchMembers answer the same way
     * whatever their arguments.
     */
    override suspend fun getBlockedMembers() = Either<List<RoomMemberProfile>>(emptyList<RoomMemberProfile>())

    override fun clear() {}

    override suspend fun getModerators() = Either<List<RoomMemberProfile>>(emptyList<RoomMemberProfile>())

    override fun speakerCount(): Int = 0

    override fun isCurrentUserOnSeat(): Boolean = false

    override fun seatedUsers(): List<ChatParticipant> = emptyList()

    override suspend fun canMultiplySources(): Boolean = false

    override fun getCurrentMediaType(): RoomMediaType = RoomMediaType.Unknown

    override fun getSecondaryMediaType(): RoomMediaType = RoomMediaType.Unknown

    override suspend fun removeSeat(memberId: String): Boolean = false

    override suspend fun getMessages(): List<SelectableRoomMessage> = emptyList()

    /**
     * skip and limit are ignored; no history is loaded.
     */
    override suspend fun loadHistory(skip: Int, limit: Int) = Either<Unit>(Unit)

    override suspend fun getPinnedMessages(): List<SelectableRoomMessage> = emptyList()

    override suspend fun pinComment(commentId: String, pin: Boolean) = Either<Unit>(Unit)

    override suspend fun removeMessage(messageId: String) = Either<Unit>(Unit)

    override suspend fun getMembers(offset: Int) = Either<List<RoomMemberProfile>>(emptyList<RoomMemberProfile>())

    override suspend fun searchMembers(query: String, offset: Int) = Either<List<RoomMemberProfile>>(emptyList<RoomMemberProfile>())

    /**
     * Created once as properties, unlike observeSeats() and membersFlow(), so every reader shares
     * these two flows and both stay empty unless someone emits.
     */
    override val handRaiseListFlow = MutableStateFlow(emptyList<RoomMember>())

    override val gameWaitListFlow = MutableStateFlow(emptyList<RoomMember>())

    override suspend fun leaveWaitlist() = Either<Unit>(Unit)

    override suspend fun boostWaitList() = Either<Unit>(Unit)
}

package app.live.room

import app.liveroom.event.RoomState2
import app.room.state.RoomSessionState
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import android.app.Application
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
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.entity.room.join.JoinRoomExtra
import app.cylara.CylaRaController
import app.rooms.join.RoomJoinExtraOptions
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * ServiceProvider resolves this through Koin with kind 0. Suspend results are typed Any?, so
 * callers have to check or cast what comes back.
 */
interface RoomEngine {
    suspend fun loadRoom(): Any?

    suspend fun endRoom(): Any?

    fun setVoiceChanger(type: TXVoiceChangerType)

    suspend fun setAllSeatsLocked(locked: Boolean): Any?

    fun isMicOn(): Boolean

    /** Whether the current room is a new one (HandleBackPressed passes it to the leave action). */
    fun isNewRoom(): Boolean

    /** Clears the seats; true when the request went out. */
    fun clearSeats(): Boolean

    /** The seats in seat order, as they change (membersFlow and eventsFlow stay star-projected). */
    fun observeSeats(): StateFlow<List<RoomSeat>>

    suspend fun refreshRoom(): Any?

    suspend fun leave(code: Int, roomId: String): Any?

    suspend fun sendGift(request: RoomGiftRequest): Either<*>

    suspend fun kickMember(userId: String): Either<Unit>

    suspend fun inviteParticipant(participant: ChatParticipant): Any?

    suspend fun setChatEnabled(enabled: Boolean): Any?

    suspend fun blockMember(userId: String): Either<Unit>

    /** Invites the member to speak (the invite-to-speak paths call it with the member's id). */
    suspend fun reportMember(memberId: String): Any?

    fun release()

    fun setSpeakerOn(on: Boolean)

    fun isSpeakerOn(): Boolean

    suspend fun unblockMember(userId: String): Either<Unit>

    suspend fun loadSeats(): Any?

    suspend fun inviteToSeat(userId: String): Any?

    suspend fun followUser(userId: String): Any?

    suspend fun loadMembers(): Any?

    fun mediaType(): RoomMediaType

    /** Seats the user waiting on the wait list. */
    suspend fun seatWaitlistUser(user: WaitlistUser): Either<Unit>

    suspend fun moveSeat(from: Int, to: Int): Any?

    /** Turns the waiting user's request down. */
    suspend fun denyWaitlistUser(user: WaitlistUser): Either<Unit>

    /** Approves the member waiting to speak (the speaker wait list's approve calls it). */
    suspend fun muteMember(member: RoomMember): Either<Unit>

    suspend fun leaveSeat(): Any?

    fun setRoomId(roomId: String)

    suspend fun pause(reason: RoomPauseReason): Any?

    /** Marks the room as left through a dismissed picture-in-picture window. */
    fun setPipDismissed(dismissed: Boolean)

    suspend fun requestSeat(): Any?

    /** Takes a seat for the current member: seatId, or with an empty id the first free seat from seatIndex on. */
    suspend fun seatMyself(seatIndex: Int, seatId: String): Any?

    suspend fun cancelSeatRequest(): Any?

    fun isJoined(): Boolean

    fun currentParticipant(): ChatParticipant

    suspend fun setSeatLocked(seat: RoomSeat, locked: Boolean): Any?

    fun isHost(): Boolean

    /** Whether the member sits on a seat (the member details screen asks it about the local member). */
    suspend fun removeSeat(memberId: String): Boolean

    suspend fun setMicEnabled(enabled: Boolean): Any?

    fun startRemoteView(userId: String, view: RtcCloudVideoView)

    fun membersFlow(): k_2<*>

    suspend fun resume(): Any?

    fun eventsFlow(): k_2<*>

    suspend fun changeMemberRole(userId: String, role: RoomMemberRole): Either<Unit>

    fun currentPlaylist(): AudioMixingController

    suspend fun reconnect(): Any?

    /** Reconnects the room's socket (ChannelEventCollector calls it after chat / room / message changes and as its gift callback). */
    fun retryConnection(gift: Any? = null, author: Any? = null, slowPace: Boolean = false) {}

    /** A message body meant for the current member alone (the router hands on the rewards it authored). */
    fun onDirectMessageReceived(message: Any?) {}

    suspend fun startLocalPreview(frontCamera: Boolean, view: RtcCloudVideoView): Any?

    fun setCurrentParticipant(participant: ChatParticipant)

    suspend fun loadRoomInfo(): Any?

    fun isPaused(): Boolean

    suspend fun loadOnlineCount(): Any?

    suspend fun sendMessage(message: RoomMessage): Any?

    fun isCameraOn(): Boolean

    fun join(state: RoomState2, extra: JoinRoomExtra)

    /**
     * Nullable, so callers must handle the case where no room is available.
     */
    fun currentRoom(): Room?

    suspend fun sendComment(text: String): Any?

    fun isOnSeat(): Boolean

    suspend fun startPublishing(): Any?

    fun observeState(): h_2<*>

    /**
     * Nullable, unlike isCameraOn, so callers cannot treat the answer as a plain true or false.
     */
    fun isFrontCamera(): Boolean?

    fun setRoomMode(mode: RoomMode)

    /**
     * Unlike most calls here, these two return an Either synchronously instead of suspending, so
     * they can be made outside a coroutine.
     */
    fun muteOrUnmuteAudio(mute: Boolean): Either<Unit>

    fun muteRemoteAudio(userId: String, mute: Boolean): Either<Unit>

    /** The room code's name for muting (false) or unmuting (true) the room's audio. */
    fun setAudioEnabled(enabled: Boolean) {
        muteOrUnmuteAudio(!enabled)
    }

    suspend fun updateAnnouncement(text: String): Any?

    fun init(application: Application)

    suspend fun updateTitle(title: String): Any?

    suspend fun stopPublishing(): Any?

    suspend fun setAdmin(userId: String, isAdmin: Boolean): Any?

    /**
     * The audio room's "reset admins" (ResetAdminsBody calls it under this name): the session sends the room's
     * reset-admins message (its ResetAdmins scenario). Engines without a room answer nothing.
     */
    suspend fun refreshToken(): Any? = null

    /**
     * The audio room's "reset moderators" (ResetModeratorsAction calls it under this name): the session sends the
     * room's reset-moderators message (its ResetModeratorsScenario). Engines without a room answer nothing.
     */
    suspend fun stopStream(): Any? = null

    /*
     * The audio room's dialog answers (CylaRaFragment.onDialogResult) under the names it calls them: the force-close
     * confirmation closes the room, "user is inactive" / "room is inactive" confirm activity, the leave confirmation
     * leaves, and the room's end (endSession) marks the room inactive: the user leaves it. Engines without a room answer
     * nothing; the session maps them to its own works.
     */
    fun forceClose() {}

    /** The game room's force-close confirmation: the session closes the room (its CloseRoom scenario). */
    fun close() {}

    fun markUserActive() {}

    fun markRoomActive() {}

    fun leave() {}

    fun setActive(active: Boolean) {}

    fun stopLocalPreview()

    /**
     * Takes the room id, media type and host flag directly, whereas join takes a RoomState2. Both
     * need a JoinRoomExtra.
     */
    fun startRoom(roomId: String, mediaType: RoomMediaType, isHost: Boolean, extra: JoinRoomExtra)

    suspend fun loadWaitList(): Any?

    suspend fun setCameraEnabled(enabled: Boolean): Any?

    fun setMediaType(mediaType: RoomMediaType)

    fun currentMediaType(): RoomMediaType

    fun cylaRaController(): CylaRaController

    fun switchCamera()

    fun stopRemoteViews()

    fun roomMode(): RoomMode

    fun isMuted(): Boolean

    suspend fun clearWaitList(): Any?

    fun exitRtcRoom()

    fun isSeatOccupied(seat: RoomSeat): Boolean

    fun seatCount(): Int

    suspend fun startRecording(): Any?

    fun switchMediaType(mediaType: RoomMediaType)

    suspend fun stopRecording(): Any?

    suspend fun refreshSeats(): Any?

    /** The members blocked from the room. */
    suspend fun getBlockedMembers(): Either<List<RoomMemberProfile>>

    fun clear()

    /** The room's moderators. */
    suspend fun getModerators(): Either<List<RoomMemberProfile>>

    // The members below are named and shaped as the room code calls them.
    /** The joined room, its mode and media type and the local participant, as the session keeps them. */
    val roomState: RoomSessionState

    fun localParticipant(): ChatParticipant

    val localParticipant: ChatParticipant get() = localParticipant()

    fun isRecording(): Boolean

    val currentRoom: Room? get() = currentRoom()

    val activeRoom: Room? get() = currentRoom()

    fun playlist(): AudioMixingController

    val playlistPlayer: AudioMixingController get() = playlist()

    suspend fun fetchBlockedUsers(): List<ChatParticipant>

    suspend fun fetchGiftList(): List<WaitlistUser>

    fun speakerCount(): Int

    fun isCurrentUserOnSeat(): Boolean

    fun seatedUsers(): List<ChatParticipant>

    /** Whether the current member sits on a seat (SeatTableChangedHandler reads it around a seat change). */
    suspend fun canMultiplySources(): Boolean

    fun getCurrentMediaType(): RoomMediaType

    fun getSecondaryMediaType(): RoomMediaType

    /** Opens the room's socket for the media type (HomeAudioViewModel connects the audio feed's room). */
    fun connect(type: RoomMediaType)

    /** Closes the room's socket for the media type. */
    fun disconnect(type: RoomMediaType)

    // Named as the room view models and their companions call them.
    /** Likes the room's stream (the like paths call it and drop the result). */
    suspend fun fetchPendingRequests(): Either<Unit>

    /** Loads the room's gift catalogue (the audio room reloads it whenever the room updates). */
    suspend fun loadGifts(): Either<Unit>

    /** Joins the current room again (the video room restoring its camera). */
    suspend fun rejoinRoom()

    /** Sets the media type the room's audio side runs in (HomeLiveViewModel sets Video for the live feed). */
    fun setAudioMediaType(type: RoomMediaType)

    /** The seats as the session holds them, in seat order. */
    suspend fun fetchSeats(): List<RoomSeat>

    /** True when no seat is open (every seat locked); also true with no seats. */
    suspend fun isAllSeatsLocked(): Boolean

    /** The room's messages as loaded so far (history and live). */
    suspend fun getMessages(): List<SelectableRoomMessage>

    /** Loads the next [limit] history messages after the first [skip]. */
    suspend fun loadHistory(skip: Int, limit: Int): Either<Unit>

    /** The room's pinned messages. */
    suspend fun getPinnedMessages(): List<SelectableRoomMessage>

    /** Pins ([pin] true) or unpins the message. */
    suspend fun pinComment(commentId: String, pin: Boolean): Either<Unit>

    /** Deletes the message from the room. */
    suspend fun removeMessage(messageId: String): Either<Unit>

    /** A page of the room's members, starting after the first [offset]. */
    suspend fun getMembers(offset: Int): Either<List<RoomMemberProfile>>

    /** A page of the room's members matching [query], starting after the first [offset]. */
    suspend fun searchMembers(query: String, offset: Int): Either<List<RoomMemberProfile>>

    /** The members who raised a hand to speak, as the list changes. */
    val handRaiseListFlow: Flow<List<RoomMember>>

    /** The members waiting to play the room's game, as the list changes. */
    val gameWaitListFlow: Flow<List<RoomMember>>

    /** Takes the current user off the wait list. */
    suspend fun leaveWaitlist(): Either<Unit>

    /** Moves the current user up the wait list (RoomSocketMessage.WaitListBoost), once the boost is bought. */
    suspend fun boostWaitList(): Either<Unit>
}

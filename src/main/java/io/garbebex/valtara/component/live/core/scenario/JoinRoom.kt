/*
 * Joins a live room and returns how many milliseconds the join took, or the error that stopped it.
 * JoinRoom first leaves any active RTC room, then either uses a room state it was given or joins
 * over the room socket (as a battle, a private game room or a regular room) and maps the
 * acknowledgement. setupRoomSession fills the seat and speaker stores and the session state, and
 * the later steps rely on that. After it, missing speaker attributes are fetched, the local
 * member's attributes are applied, and the RTC join and publish run only when seated or in audio
 * mode.
 */
package io.garbebex.valtara.component.live.core.scenario

import android.os.SystemClock
import auth.TokenFetcher
import roomusecase.RoomErrorMapper
import controller.RoomController
import app.filter.RtcEngineController
import game.GameController
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.entity.rooms.socket.RRoomJoin
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.join.JoinRoomExtra
import app.rooms.join.RoomJoinExtraOptions
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.RoomJoinMapper
import app.valtara.mapping.ScenarioContext
import app.liveroom.event.RoomState2
import app.room.state.RoomSessionState

class JoinRoom(
    private val socketClient: RoomSocketManager,
    private val sessionManager: RtcEngineController,
    private val speakerManager: FetchMembersAttributes,
    private val participantMapper: ChatParticipantMapper,
    private val effectsManager: EffectsManager,
    private val roomInitializer: UpdateSeatsLabels,
    context: ScenarioContext,
    private val tokenProvider: TokenFetcher,
    private val authState: RoomsAuthStateManager,
    private val joinRoomMapper: RoomJoinMapper,
) : RoomErrorMapper(context) {

    @Suppress("LongParameterList", "LongMethod")
    suspend fun execute(
        roomId: String,
        extra: JoinRoomExtra,
        room: RoomState2?,
        mediaType: RoomMediaType,
        roomSession: RoomSession,
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        audioEnabled: Boolean?,
        videoEnabled: Boolean?,
        quizManager: QuizManagerImpl,
        pollSession: PollSession,
        gameController: GameController,
    ): Either<Long> {
        // Measured before the leave and the socket join, so the reported duration covers the whole
        // sequence; for example, a start of 1000 and an end of 1450 give 450.
        val startTime = SystemClock.elapsedRealtime()
        // Every Throwable below, including the NullPointerException from a missing room, mapping
        // errors and the unknownError thrown by helpers, ends up as Either.failure rather than
        // escaping.
        try {
            // Leave the currently active room and stop its stream before joining
            if (sessionManager.activeRoom != null) {
                sessionManager.leaveRoom(false)
                sessionManager.stopPublish()
            }
            // A room state passed in skips the socket join completely; only a null room sends a
            // join message matching the extra type.
            val remoteRoom: RoomState2 = room ?: run {
                val roomJoin = when (extra) {
                    is JoinRoomExtra.Battle -> joinBattleChannel(
                        battleId = extra.battleId,
                        channelId = extra.fallbackRoomId
                    )

                    is JoinRoomExtra.GameRoom -> joinGameRoomChannel(roomId = roomId)
                    else -> joinRoomChannel(roomId, audioEnabled, videoEnabled)
                }

                joinRoomMapper.toRoomJoin(roomJoin)
            }

            // This must run before the next two calls, because they read the seats and participant
            // it stores, and before joinRoom, which uses the label it sets from sessionId.
            setupRoomSession(
                remoteRoom,
                roomSession,
                roomState,
                seatStore,
                speakersStore,
                quizManager,
                pollSession,
                gameController
            )
            fetchMissingSpeakers(seatStore, speakersStore)
            // Runs after fetchMissingSpeakers so the local member's attributes can come from a
            // freshly fetched entry.
            updateMyMemberAttributes(speakersStore, roomState)
            val hasSeat = roomSession.clearSeats()
            // The RTC join and publish happen only when clearSeats reports true or the media type
            // is audio; otherwise the room is joined on the socket only.
            if (hasSeat || mediaType == RoomMediaType.Audio) {
                // The option flag is true only for audio rooms.
                val options = RoomJoinExtraOptions(mediaType == RoomMediaType.Audio)
                sessionManager.joinRoom(
                    roomId = roomState.room?.id.orEmpty(),
                    memberId = roomState.participant.memberId,
                    dataToken = roomState.label,
                    mediaType = mediaType,
                    isBroadcaster = roomSession.clearSeats(),
                    extraOptions = options
                )
                // This list is empty unless the local member is the owner, so non-owners publish
                // with nothing to mix and the mute loop does nothing.
                val speakersToMix = getSpeakersToMix(roomState, seatStore, speakersStore)
                sessionManager.startPublish(
                    speakersToMix,
                    roomState.room?.pushUrl.orEmpty(),
                    roomState.participant.isMuted,
                    mediaType
                )
                // Each mixed speaker's remote audio is muted or unmuted to match its paused flag.
                for (speaker in speakersToMix) {
                    sessionManager.muteRemoteAudio(speaker.memberId, speaker.isPaused)
                }
            }
            // The end time is stored as the session timestamp and also used for the returned
            // duration.
            val time = SystemClock.elapsedRealtime().also {
                roomState.timestamp = it
            }
            return Either.success(time - startTime)
        } catch (e: Throwable) {
            return Either.failure(e)
        }
    }

    suspend fun fetchMissingSpeakers(
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ) {
        // Member ids of occupied seats, in seat order; seats without a member id are dropped.
        val membersId = seatStore.getSeats().filterNot { it.isEmptySeat }
            .mapNotNull { it.memberId }.toMutableList()
        val existing = speakersStore.getParticipants().map { it.memberId }
        // Removes every id already known to the store; for example, seats [a, b, c] with [b]
        // stored leave [a, c] to fetch.
        membersId -= existing
        // With nothing missing, no request is made.
        if (membersId.isEmpty()) {
            return
        }
        speakerManager.execute(membersId).onSuccess {
            speakersStore.addParticipants(it)
        }.onFailure {
            // A failed fetch is thrown rather than ignored, so execute returns a failure.
            throw unknownError("Can't fetch speakers attributes JoinRoom")
        }
    }

    suspend fun getSpeakersToMix(
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ): List<ChatParticipant> {
        // Only the owner mixes other speakers into the published stream.
        if (roomState.participant.role != RoomMemberRole.Owner) return emptyList()
        val speakers = speakersStore.getParticipants()
        val seats = seatStore.getSeats()
        // Keeps seat order; a seated member with no entry in the speakers store is left out.
        return seats.filterNot { it.isEmptySeat }.mapNotNull { seat ->
            speakers.find { it.memberId == seat.memberId }
        }
    }

    suspend fun joinBattleChannel(
        battleId: String,
        channelId: String
    ): RRoomJoin {
        val authenticated = authState.isLoggedIn()
        // The token is fetched whether or not the user is logged in, and is sent with either
        // message.
        val userSig = tokenProvider.fetchToken()
        val message = if (authenticated) {
            RoomSocketMessage.BattleJoin(
                battleId = battleId,
                fallbackRoomId = channelId,
                appCheckToken = userSig
            )
        } else {
            // A logged-out user joins with the battle id used as the room id, and the fallback
            // room id is not sent.
            RoomSocketMessage.JoinRoomNonLogged(
                roomId = battleId,
                appCheckToken = userSig
            )
        }
        // An error ack becomes a RoomException, a JoinRoom ack yields its data, and any other ack
        // type throws unknownError.
        return when (val ack = socketClient.sendMessage(message)) {
            is RoomSocketMessageAck.Error -> throw ack.toRoomException()
            is RoomSocketMessageAck.JoinRoom -> {
                ack.data
            }

            else -> throw unknownError()
        }
    }

    suspend fun joinGameRoomChannel(
        roomId: String
    ): RRoomJoin {
        // Unlike the other two joins, this sends no token and does not check the login state.
        val message = RoomSocketMessage.GameJoinPrivate(roomId)
        return when (val ack = socketClient.sendMessage(message)) {
            is RoomSocketMessageAck.Error -> throw ack.toRoomException()
            is RoomSocketMessageAck.JoinRoom -> {
                ack.data
            }

            else -> throw unknownError()
        }
    }

    suspend fun joinRoomChannel(
        roomId: String,
        audioEnabled: Boolean?,
        videoEnabled: Boolean?
    ): RRoomJoin {
        val authenticated = authState.isLoggedIn()
        val userSig = tokenProvider.fetchToken()
        val message = if (authenticated) {
            // isMuted is the inverse of audioEnabled, so true gives false, false gives true, and
            // null stays null; isCameraOn is passed through unchanged.
            RoomSocketMessage.JoinRoom(
                roomId = roomId,
                isMuted = audioEnabled?.not(),
                isCameraOn = videoEnabled,
                appCheckToken = userSig
            )
        } else {
            RoomSocketMessage.JoinRoomNonLogged(
                roomId = roomId,
                appCheckToken = userSig
            )
        }
        return when (val ack = socketClient.sendMessage(message)) {
            is RoomSocketMessageAck.Error -> throw ack.toRoomException()
            is RoomSocketMessageAck.JoinRoom -> {
                ack.data
            }

            else -> throw unknownError()
        }
    }

    suspend fun setupRoomSession(
        room: RoomState2,
        roomEngine: RoomController,
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        quizManager: QuizManagerImpl,
        pollSession: PollSession,
        gameController: GameController
    ) {
        // A response without a room throws here, before any store or state is changed.
        val remoteRoom = room.room!!
        val remoteMembers = room.members.orEmpty()
        val me = participantMapper.toChatParticipant(remoteRoom.myMember)
        // The effect is cached before the sessionId check, so it stays cached even when that check
        // fails.
        room.roomEffect?.let(effectsManager::cacheEffect)

        // Fails as an invalid body when sessionId is null or empty, since it becomes the label
        // later used as the RTC data token.
        if (room.sessionId.isNullOrEmpty()) {
            throw RoomException(Throwable("Missing usersig"), RoomErrorType.InvalidBody)
        }
        seatStore.updateSeats(remoteMembers)
        speakersStore.addParticipants(room.speakers.filterNotNull())
        // Fills the fields the later steps of execute read, namely the label, room, participant,
        // viewer count and game session.
        roomState.apply {
            label = room.sessionId
            this.room = remoteRoom
            participant = me
            count = room.viewerCount
            gameSession = room.gameSession
        }
        // The quiz is restored only when room settings are present, while the poll is always
        // updated with the local participant.
        room.roomSettings?.let(quizManager::restoreQuiz)
        pollSession.updatePoll(room.activePoll, me)

        val roomMode = room.roomMode
        // Only regular and game rooms apply their mode here
        when (roomMode) {
            // Only Regular and Game apply the mode to the controller and record it; for the other
            // modes roomState.roomMode keeps its previous value.
            RoomMode.Regular ->
                roomEngine.setRoomMode(roomMode).also { roomState.roomMode = roomMode }

            RoomMode.AstroRoom -> Unit

            RoomMode.Battle -> Unit

            is RoomMode.Quiz -> Unit

            is RoomMode.Game -> {
                roomEngine.setRoomMode(roomMode).also { roomState.roomMode = roomMode }
            }
        }

        // Requires the controller to be a GameSessionManagerImpl, since any other implementation
        // throws ClassCastException here, which execute turns into a failure.
        if (roomMode is RoomMode.Game) {
            (gameController as GameSessionManagerImpl).onSessionJoined(
                gameSession = roomMode.gameSession,
                waitList = room.gameWaitList,
                playerTable = room.gamePlayerTable,
                sudToken = room.roomTitle.orEmpty()
            )
        }

        // Runs last so it sees the fully populated state and seats.
        roomInitializer.execute(roomEngine, roomState, seatStore)
    }

    suspend fun updateMyMemberAttributes(
        speakersStore: SpeakersStore,
        roomState: RoomSessionState
    ) {
        val memberId = roomState.participant.memberId
        // Does nothing if the store has no entry for the local member id.
        speakersStore.getParticipant(memberId)?.let(roomState::applyParticipant)
    }
}

/*
 * Converts raw room socket events into the app's RoomEvent values and republishes them on a shared
 * flow. collect launches one coroutine in the caller's scope that reads the socket manager's event
 * flow, passes each RoomSocketEvent through toRoomEvent, and emits any non-null result on events.
 * toRoomEvent is a single when over socket event subclasses: each branch reads its payload, runs
 * it through one of the injected mappers and wraps it in a RoomEvent, and subclasses without a
 * branch give null. Any Exception thrown during conversion drops only that event, and collection
 * continues.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.room

import app.valtara.mapper.GameChildSessionMapper
import app.valtara.mapper.GameMemberMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomType
import io.profile.domain.entity.profile.CallStatusParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import org.json.JSONObject
import app.mapper.bramevik.PollMapper
import app.valtara.state.CompleteQuizMapper
import app.valtara.state.QuestionEntityMapper
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.QuizRestoreStateMapper
import app.valtara.state.StartQuizMapper
import app.liveroom.event.AlertEvent
import app.liveroom.event.BanByAdmin
import app.liveroom.event.BattleStarted
import app.liveroom.event.ChatMessageReceived
import app.liveroom.event.ErrorEvent
import app.liveroom.event.GameChildChanged
import app.liveroom.event.GameRoomSnapshot
import app.liveroom.event.HostChanged
import app.liveroom.event.HostTurnedOffCamera
import app.liveroom.event.IdleEvent
import app.liveroom.event.InactivityStarted
import app.liveroom.event.MediaPlaying
import app.liveroom.event.MemberAdded
import app.liveroom.event.MemberAttributesChanged
import app.liveroom.event.RoomSizeUpdated
import app.liveroom.event.MemberRemoved
import app.liveroom.event.MemberRoleChanged
import app.liveroom.event.MessageDeletedEvent
import app.liveroom.event.MessageSent
import app.liveroom.event.ModeReset
import app.liveroom.event.PinnedMessages
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import roomevent.RoomAlert
import roomevent.RoomClosed
import app.liveroom.event.RoomClosure
import app.liveroom.event.RoomDetailsUpdated
import app.liveroom.event.RoomEvent
import app.liveroom.event.RoomInfo
import app.liveroom.event.RoomMemberUpdate
import roomevent.RoomNotDiscoverable
import app.liveroom.event.ScreenReset
import app.liveroom.event.SenderBlocked
import app.liveroom.event.SenderBlockedEvent
import app.liveroom.event.SenderMuted
import app.liveroom.event.SenderMutedEvent
import app.liveroom.event.StatusEvent
import app.liveroom.event.ViewerCountChanged
import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.ChatParticipantMapper2
import roommapper.MemberAttributesMapper
import app.valtara.mapping.MessageStatusMapper
import roommapper.RoomAlertMapper
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.RoomMapper
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomSeatMapper
import app.valtara.mapping.WaitlistUserMapper
import roommapper.parseRoomPrivacy
import roommapper.parseRoomStatus
import javax.inject.Inject

/**
 * Each injected mapper serves the branches of toRoomEvent that need it, so a new socket event type
 * usually brings a new constructor dependency together with a new when branch.
 */
class RoomEventsCollector @Inject constructor(
    private val utils: RoomSocketManager,
    private val seatMapper: RoomSeatMapper,
    private val messageMapper: ChatMessageMapper,
    private val roleMapper: RoomMemberRoleMapper,
    private val participantMapper: ChatParticipantMapper2,
    roomAttributesMapper: RoomAttributesMapper,
    private val attributesHelper: MemberAttributesMapper,
    private val waitListMapper: WaitlistUserMapper,
    private val messageStatusMapper: MessageStatusMapper,
    private val roomMapper: RoomMapper,
    private val alertDecoder: RoomAlertMapper,
    private val pollMapper: PollMapper,
    private val quizDetailsMapper: QuizDetailsMapper,
    private val questionMapper: QuestionEntityMapper,
    private val startQuizMapper: StartQuizMapper,
    private val completeQuizMapper: CompleteQuizMapper,
    private val statusMapper: QuizRestoreStateMapper,
    private val roomModeMapper: RoomModeMapper,
    private val gameSessionMapper: GameChildSessionMapper,
    private val gameMemberMapper: GameMemberMapper
) {
    /**
     * There is no replay, so only subscribers present at emit time receive an event and nothing is
     * kept for late ones. Up to ten events wait for slow subscribers; after that emit suspends the
     * collecting coroutine, which holds back the reading of further socket events.
     */
    val events = MutableSharedFlow<RoomEvent>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Holds only the job from the most recent collect call; cancelling it stops that collection.
     */
    var job: Job? = null

    fun collect(scope: CoroutineScope) {
        // The try around toRoomEvent catches every Exception, including the NullPointerException
        // from a !! on an absent field, so a malformed event is skipped rather than failing this
        // coroutine and ending collection.
        job = scope.launch {
            // Room socket events are turned into RoomEvent values; anything else (socket state
            // changes) is ignored.
            utils.eventFlow.collect { event ->
                when (event) {
                    is RoomSocketEvent -> (try { event.toRoomEvent() } catch (e: Exception) { null })?.let { events.emit(it) }
                    else -> null
                }
            }
        }
    }

    /**
     * Returns null for socket events with no branch, which the caller then does not emit. Branches
     * use !! on fields they require, so an absent required field throws here and the event is
     * dropped upstream, while optional fields pass through as null.
     */
    private fun RoomSocketEvent.toRoomEvent(): RoomEvent? {
        return when (this) {
            is RoomSocketEvent.BanFromRoom -> {
                // A null senderId throws here, so no SenderBlockedEvent is emitted for that ban.
                SenderBlockedEvent(this.senderId!!)
            }

            is RoomSocketEvent.BanFromRoomByAdmin -> BanByAdmin()

            is RoomSocketEvent.InviteToSpeak -> {
                SenderBlocked(this.senderId!!)
            }

            is RoomSocketEvent.MemberAttributesChanged -> {
                // The base url from the store's environment decides below whether the photo path
                // needs a prefix.
                val configProvider = attributesHelper.store
                val picture = memberAttributes!!.photo
                // Relative picture paths are prefixed with the media base url
                val pictureUrl = if (picture != null && picture.startsWith(configProvider.environment.baseUrl)) {
                    picture
                } else if (!picture.isNullOrEmpty()) {
                    // Plain concatenation with no separator added: a base of "host/" and a photo
                    // of "p/1.jpg" give "host/p/1.jpg", a photo already beginning with "host/" is
                    // kept as it is, and a null or empty photo gives null.
                    configProvider.environment.baseUrl + picture
                } else {
                    null
                }
                // Only memberAttributes and its memberId are required; every other attribute may
                // be null, and the role is mapped only when present.
                MemberAttributesChanged(
                    RoomMemberUpdate(
                        memberAttributes!!.memberId!!,
                        memberAttributes!!.userName,
                        memberAttributes!!.name,
                        pictureUrl,
                        memberAttributes!!.role?.let { roleMapper.toRoomMemberRole(it) },
                        memberAttributes!!.isOnline,
                        memberAttributes!!.isMuted,
                        memberAttributes!!.isPaused,
                        memberAttributes!!.isCameraOn,
                        memberAttributes!!.avatarEffectId,
                        memberAttributes!!.bubbleEffectId,
                        memberAttributes!!.entranceEffectId,
                        memberAttributes!!.ribbonEffectId,
                        memberAttributes!!.tagEffectId
                    )
                )
            }

            is RoomSocketEvent.MemberCountChanged -> {
                RoomSizeUpdated(this.members)
            }

            is RoomSocketEvent.MemberJoined -> {
                // The member is passed to the participant mapper with no null check of its own.
                HostChanged(participantMapper.toChatParticipant(this.member))
            }

            is RoomSocketEvent.MemberLeft -> {
                MemberRemoved(this.memberId!!)
            }

            is RoomSocketEvent.RoomLiked -> ModeReset()

            is RoomSocketEvent.Mute -> SenderMuted(this.senderId!!)

            is RoomSocketEvent.LiveSessionEnded -> BattleStarted()

            is RoomSocketEvent.WaitListDenied -> ScreenReset()

            is RoomSocketEvent.RemoveFromRoom -> {
                MessageSent(
                    senderId = this.senderId!!,
                    message = this.message
                )
            }

            is RoomSocketEvent.RoleChanged -> {
                MemberRoleChanged(
                    roleMapper.toRoomMemberRole(this.role!!),
                    this.memberId!!
                )
            }

            is RoomSocketEvent.RoomAttributesChanged -> {
                // Only attributes and roomId are required; each other room attribute stays null
                // when absent and is converted only when present.
                StatusEvent(
                    RoomInfo(
                        attributes!!.roomId!!,
                        attributes!!.roomType?.let {
                            when {
                                // Case-insensitive match: "paid" or "Paid" gives PAID, any other
                                // non-null value such as "VIP" gives FREE, and a null type stays
                                // null.
                                it.equals("PAID", true) -> RoomType.PAID
                                else -> RoomType.FREE
                            }
                        },
                        attributes!!.roomPrivacy?.parseRoomPrivacy(),
                        attributes!!.announcement,
                        attributes!!.name,
                        attributes!!.image,
                        attributes!!.themeId,
                        attributes!!.allowChat,
                        attributes!!.restrictLowLevelUserComments,
                        attributes!!.allowLikes,
                        attributes!!.allowTips,
                        attributes!!.tempRoomState?.parseRoomStatus(),
                        attributes!!.streamTime,
                        attributes!!.selveRenFlag?.takeIf {
                            // Blank status strings become null and never reach parseCallStatus.
                            it.isNotBlank()
                        }
                            ?.let { CallStatusParser.parseCallStatus(it) },
                        attributes!!.audioCallFlag?.takeIf {
                            it.isNotBlank()
                        }
                            ?.let { CallStatusParser.parseCallStatus(it) },
                        attributes!!.isEligibleForFreeCall,
                        attributes!!.isGameAllowed,
                        attributes!!.commentOptions?.let { list ->
                            if (list.isEmpty()) {
                                // An empty option list turns every restriction off, while a null
                                // list leaves the restrictions null.
                                RoomShort.CommentRestrictions(
                                    false,
                                    false,
                                    false,
                                    false
                                )
                            } else {
                                // Flags follow case-sensitive membership: ["everyone", "gifts"]
                                // gives false, true, false, true, and unknown entries are ignored.
                                RoomShort.CommentRestrictions(
                                    list.contains("nobody"),
                                    list.contains("everyone"),
                                    list.contains("following"),
                                    list.contains("gifts")
                                )
                            }
                        }
                    )
                )
            }

            is RoomSocketEvent.RoomClosed -> {
                RoomClosed()
            }

            is RoomSocketEvent.RoomMessageReceived -> {
                // The message and its body are required; the mapped chat message is then filled in
                // with fields that the body mapper does not set.
                ChatMessageReceived(
                    messageMapper.toChatMessage(model = this.message!!.body!!).also {
                        // A null timestamp becomes an empty string, but a missing messageId throws
                        // InvalidResponseBodyException, which drops the whole event in collect.
                        it.timestamp = this.message!!.timestamp.orEmpty()
                        it.messageId =
                            this.message!!.messageId ?: throw InvalidResponseBodyException("Missing messageId")
                        it.status = messageStatusMapper.toMessageStatus(this.message!!.status)
                    })
            }

            is RoomSocketEvent.RoomMessageRemoved -> {
                MessageDeletedEvent(this.messageId!!)
            }

            is RoomSocketEvent.SeatTableChanged -> {
                // Seats are mapped one by one in their original order; an empty table gives an
                // empty seat list.
                RoomDetailsUpdated(this.seats!!.map { seatMapper.map(it) })
            }

            is RoomSocketEvent.WaitlistChanged -> {
                // Waitlist members are mapped one by one; a null member list throws, while an
                // empty list still emits an event with no entries.
                ViewerCountChanged(members!!.map { waitListMapper.map(it) })
            }

            is RoomSocketEvent.SocketDisconnected -> ErrorEvent(this.message.orEmpty())

            is RoomSocketEvent.RoomReconnect -> {
                // Unlike most branches, this one tolerates absent fields: null tokens become empty
                // strings, null seat, waitlist and player lists become empty lists, and a null
                // room, poll or child game session stays null. waitlistCounter and SSToken are
                // passed through unchanged.
                GameRoomSnapshot(
                    room = room?.let { roomMapper.toRoom(it, "") },
                    trtcToken = trtcToken.orEmpty(),
                    seats = seatTable.orEmpty().map { seatMapper.map(it) },
                    waitlistCounter = waitlistCounter,
                    rtcTokenBroadcaster = rtcTokenBroadcaster.orEmpty(),
                    rtcTokenAudience = rtcTokenAudience.orEmpty(),
                    quizState = statusMapper.toQuizRestoreState(quizState),
                    poll = poll?.let { pollMapper.toPoll(it) },
                    sSToken = SSToken,
                    mode = roomModeMapper.toRoomMode(mode),
                    childGameSession = childGameRoom?.let { gameSessionMapper.toGameChildSession(it) },
                    waitlist = gameWaitlist?.map { gameMemberMapper.toGameMember(it) }
                        ?: emptyList(),
                    players = gamePlayerTable?.map { gameMemberMapper.toGameMember(it) }
                        ?: emptyList()
                )
            }

            is RoomSocketEvent.YourSeatVacated -> {
                SenderMutedEvent(this.senderId!!)
            }

            is RoomSocketEvent.HostSeatVacated -> {
                MemberAdded(this.memberId!!, this.memberName!!)
            }

            is RoomSocketEvent.InactivityStarted -> {
                InactivityStarted()
            }

            is RoomSocketEvent.PinnedMessageReceived -> {
                // pinComment is required, and every pinned entry needs a body and a messageId; one
                // entry without a messageId throws and drops the whole pinned list, not just that
                // entry.
                PinnedMessages(this.pinComment!!.map {
                    messageMapper.toChatMessage(it.body!!).also { msg ->
                        msg.timestamp = it.timestamp.orEmpty()
                        msg.messageId = it.messageId ?: throw InvalidResponseBodyException("Missing messageId")
                        msg.status = messageStatusMapper.toMessageStatus(it.status)
                    }
                })
            }

            is RoomSocketEvent.AlertReceived -> {
                // The alert type decides which payload the alert body is decoded into
                val serializer: DeserializationStrategy<RoomAlert> = when (type) {
                    "RoomNotDiscoverable" -> RoomNotDiscoverable.serializer()
                    "RoomClosure" -> RoomClosure.serializer()
                    "HostTurnedOffCamera" -> HostTurnedOffCamera.serializer()
                    else -> throw InvalidResponseBodyException("Unknown room alert type: ".plus(type))
                }
                // The alert data is cast to a map and re-encoded as JSON text so that the provider
                // can decode it with the serializer chosen above. The type strings match exactly
                // and case-sensitively; an unknown type, non-map data or a decode failure throws,
                // and collect drops the alert.
                AlertEvent(
                    alertDecoder.provider.decodeFromString(
                        serializer,
                        JSONObject(data as Map<*, *>).toString()
                    )
                )
            }

            is RoomSocketEvent.InitQuiz -> {
                // All quiz branches require their payload; NextQuestion, PlayMedia, StartQuestion
                // and EndQuestion share toQuestionEntity and differ only in the event that wraps
                // the result.
                QuizDetailsState(quizDetailsMapper.mapQuizDetails(this.quiz!!))
            }

            is RoomSocketEvent.NextQuestion -> {
                QuestionEntityState(questionMapper.toQuestionEntity(this.questionData!!))
            }

            is RoomSocketEvent.PlayMedia -> {
                MediaPlaying(questionMapper.toQuestionEntity(this.questionData!!))
            }

            is RoomSocketEvent.StartQuiz -> {
                QuizStarted(startQuizMapper.mapStartQuiz(this.quizData!!))
            }

            is RoomSocketEvent.StartQuestion -> {
                QuestionStarted(questionMapper.toQuestionEntity(this.questionData!!))
            }

            is RoomSocketEvent.EndQuestion -> {
                QuestionEnded(questionMapper.toQuestionEntity(this.questionData!!))
            }

            is RoomSocketEvent.CompleteQuiz -> {
                QuizCompletedEvent(completeQuizMapper.mapCompleteQuiz(this.completeQuizData!!))
            }

            is RoomSocketEvent.QuizAssigned -> {
                // Reads no payload and emits the shared IdleEvent instance.
                IdleEvent.INSTANCE
            }

            is RoomSocketEvent.GameChildChanged -> {
                // A null child game room still emits GameChildChanged, carrying null instead of
                // being skipped.
                GameChildChanged(childGameRoom?.let { gameSessionMapper.toGameChildSession(it) })
            }

            else -> null
        }
    }
}

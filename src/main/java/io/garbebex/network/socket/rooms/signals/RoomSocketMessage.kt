/*
 * Defines every request a client can send over the room socket as a closed set of Request2
 * subtypes, one per action. Actions without parameters are singleton objects. Actions that target
 * a member, seat, quiz, battle or game carry their identifiers as constructor properties. Because
 * the hierarchy is sealed, a `when` over a RoomSocketMessage can be exhaustive, so adding a
 * subtype makes every such `when` handle it. Plain classes here compare by identity, while data
 * objects and data classes get generated equals, hashCode and toString.
 */
package io.garbebex.network.socket.rooms.signals

import app.connection.Request2
import io.garbebex.network.entity.rooms.socket.RMemberRole
import io.garbebex.network.entity.rooms.socket.RMessage

sealed class RoomSocketMessage : Request2 {

    class SeatMyself(
        val seatId: String
    ): RoomSocketMessage()

    class SeatMember(
        val targetMemberId: String,
        val seatId: String
    ): RoomSocketMessage()

    object VacateOwnSeat: RoomSocketMessage()

    class VacateSeat(
        val targetMemberId: String
    ): RoomSocketMessage()

    class Mute(
        val targetMemberId: String
    ): RoomSocketMessage()

    /**
     * One type serves both directions, and the lock Boolean decides which, so there is no separate
     * unlock message.
     */
    class LockSeat(
        val seatId: String,
        val lock: Boolean
    ): RoomSocketMessage()

    class MuteMyself(
        val isMuted: Boolean
    ): RoomSocketMessage()

    object WaitListExit: RoomSocketMessage()

    class WaitListJoin(
        val seat: String
    ): RoomSocketMessage()

    class WaitListAccept(val targetMemberId: String): RoomSocketMessage()

    class WaitListDeny(val targetMemberId: String): RoomSocketMessage()

    /**
     * The list is stored as given, so an empty list or repeated ids pass through unchanged because
     * no check is made here.
     */
    class GetMemberAttributes(val membersIds: List<String>): RoomSocketMessage()

    class StartQuiz(val quizId: String): RoomSocketMessage()

    class InitQuiz(val quizId: String): RoomSocketMessage()

    class StartQuestion(val quizId: String, val questionId: String): RoomSocketMessage()

    class QuestionSummary(val quizId: String, val questionId: String): RoomSocketMessage()

    class NextQuestion(val quizId: String, val questionId: String): RoomSocketMessage()

    object CloseRoom: RoomSocketMessage()

    object ShouldCloseRoom: RoomSocketMessage()

    class FetchPollRank(val pollId: String): RoomSocketMessage()

    class PinMessage(val messageId: String, val isPinned: Boolean): RoomSocketMessage()

    /**
     * The message is nullable, so this request can be built without an RMessage, and nothing here
     * rejects null.
     */
    class SendChannelMessage(val message: RMessage?): RoomSocketMessage()

    class RemoveChannelMessage(val messageId: String): RoomSocketMessage()

    class CompleteQuiz(val quizId: String): RoomSocketMessage()

    class TurnOnCam(val isCameraOn: Boolean): RoomSocketMessage()

    class InviteToSpeak(val targetMemberId: String): RoomSocketMessage()

    object AcceptInviteToSpeak: RoomSocketMessage()

    class ChangeMemberRole(
        val targetMemberId: String,
        val role: RMemberRole
    ): RoomSocketMessage()

    class PrinoTroSend(
        val memberId: String
    ): RoomSocketMessage()

    class PrinoTroReject(
        val memberId: String
    ): RoomSocketMessage()

    class PrinoTroCancel(
        val targetRoomId: String
    ): RoomSocketMessage()

    /**
     * Besides the battle room id, this carries the autoBattle flag, unlike the other PrinoTro
     * requests, which hold only a single id.
     */
    class PrinoTroAccept(
        val battleRoomId: String,
        val autoBattle: Boolean
    ): RoomSocketMessage()

    class BattleMatchStart(
        val roomId: String
    ): RoomSocketMessage()

    class BattleMatchCancel(
        val roomId: String
    ): RoomSocketMessage()

    class BattleJoin(
        val battleId: String,
        val fallbackRoomId: String,
        val appCheckToken: String
    ): RoomSocketMessage()

    class BattleEnd(
        val battleId: String
    ): RoomSocketMessage()

    class BattleCancelPending(
        val opponentRoomId: String
    ): RoomSocketMessage()

    class BattleCancelPunishment(
        val opponentRoomId: String
    ): RoomSocketMessage()

    /**
     * isMuted and isCameraOn are nullable, so a caller can leave the microphone and camera state
     * unset instead of choosing false.
     */
    class JoinRoom(
        val roomId: String,
        val isMuted: Boolean?,
        val isCameraOn: Boolean?,
        val appCheckToken: String
    ): RoomSocketMessage()

    object LeaveRoom: RoomSocketMessage()

    class JoinAltRoom(val roomId: String): RoomSocketMessage()

    class JoinRoomNonLogged(
        val roomId: String,
        val appCheckToken: String
    ): RoomSocketMessage()

    class LeaveAltRoom(val roomId: String): RoomSocketMessage()

    class RemoveFromRoom(val targetMemberId: String): RoomSocketMessage()

    class BanFromRoom(val targetMemberId: String, val banned: Boolean): RoomSocketMessage()

    class GlobalBan(val targetMemberId: String): RoomSocketMessage()

    class JoinQuiz(val quizId: String) : RoomSocketMessage()

    /**
     * Both constructor parameters default to null and are copied into private mutable properties.
     * Kotlin code outside the class can therefore neither read nor change quizId or
     * encodedTransaction after construction.
     */
    class JoinPaidQuiz(quizId: String? = null, encodedTransaction: String? = null) : RoomSocketMessage() {
        private var quizId: String? = quizId
        private var encodedTransaction: String? = encodedTransaction
    }

    class PlayMedia : RoomSocketMessage() {
        private var mediaId: String? = null
    }

    class PauseStream(
        val isPaused: Boolean,
    ): RoomSocketMessage()

    object ResetModerators : RoomSocketMessage()

    object ResetAdmins : RoomSocketMessage()

    class LockAllSeats(
        val lock: Boolean
    ): RoomSocketMessage()

    object LikeStream: RoomSocketMessage()

    /**
     * boosted is private and fixed at false, so every WaitListGet instance carries the same value.
     */
    class WaitListGet : RoomSocketMessage() {
        private val boosted = false
    }

    object WaitListBoost : RoomSocketMessage()

    data object GameLobbySubscribe : RoomSocketMessage()

    data object GameJoinPublic : RoomSocketMessage()

    class GameJoinPrivate(
        val roomId: String
    ): RoomSocketMessage()

    class GameJoinRandom(
        val roomId: String
    ): RoomSocketMessage()

    data object GameWaitListExitPublic : RoomSocketMessage()

    /**
     * As a data class, two requests with the same userId are equal and share a hashCode.
     */
    data class GameApproveJoinRequest(val userId: String) : RoomSocketMessage()

    /**
     * type and parentRoomId are the only nullable fields, so the plan, player count, mode, game id
     * and name, and video flag must always be supplied.
     */
    class GameRoomCreate (
        val planId: String,
        val playerCount: Int,
        val mode: String,
        val gameId: String,
        val gameName: String,
        val type: String?,
        val parentRoomId: String?,
        val allowVideo: Boolean
    ) : RoomSocketMessage()

    /**
     * Unlike GameRoomCreate, type is required here, while gameId and gameName may be null, and
     * there is no parentRoomId.
     */
    class GameMatchStart (
        val playerCount: Int,
        val planId: String,
        val type: String,
        val mode: String,
        val gameId: String?,
        val gameName: String?,
        val allowVideo: Boolean
    ) : RoomSocketMessage()

    data object GameMatchCancel : RoomSocketMessage()

    data object GameQuitPublic : RoomSocketMessage()

    /**
     * Holds the same fields in the same order as GameRoomCreate, plus allowChat.
     */
    class PublicGameRoomCreate (
        val planId: String,
        val playerCount: Int,
        val mode: String,
        val gameId: String,
        val gameName: String,
        val type: String?,
        val parentRoomId: String?,
        val allowVideo: Boolean,
        val allowChat: Boolean
    ) : RoomSocketMessage()

    data object GameStartPrivate : RoomSocketMessage()

    data object GameRematchAccept : RoomSocketMessage()

    data object GameRematchDecline : RoomSocketMessage()

    data object GameRematchCancel : RoomSocketMessage()

    data object GameRematchSendInvite : RoomSocketMessage()

    data object GameRacingPreparing : RoomSocketMessage()

    data object GameRacingStart : RoomSocketMessage()

    /**
     * isReady defaults to true, so GameSendReady() signals ready and false must be passed
     * explicitly; equality follows the flag.
     */
    data class GameSendReady(val isReady: Boolean = true) : RoomSocketMessage()

    /**
     * selectedOption is a plain Int, and it is not range-checked here against the question's
     * options.
     */
    class SendSubmittedOption(val questionId: String, val selectedOption: Int) : RoomSocketMessage()

    class PauseRoom(val reason: String) : RoomSocketMessage()

    /**
     * Has no properties but is a class rather than an object, so each construction gives a
     * separate instance that equals only itself.
     */
    class ResumeRoom : RoomSocketMessage()
}

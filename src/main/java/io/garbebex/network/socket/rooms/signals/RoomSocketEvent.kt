/*
 * Defines the closed set of room events that arrive over the socket, each a subclass of one sealed
 * type that also implements SocketEvent. Every subclass is a plain holder whose fields start at
 * null, zero or false and have private setters. Nothing in the shown code assigns them, so they
 * change only if something fills them reflectively, as a JSON parser would. Consumers branch on
 * the subclass, typically with a when, then read the nullable fields with null checks. Each
 * subclass overrides toString for logging, and none overrides equals, so two events compare by
 * identity.
 */
package io.garbebex.network.socket.rooms.signals

import app.connection.SocketEvent

import io.garbebex.network.entity.mode.RRoomMode
import io.garbebex.network.entity.quiz.ApiQuizRestoreData
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionEntity
import io.garbebex.network.entity.quiz.quiz_entity.ApiCompleteQuiz
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.entity.quiz.quiz_entity.ApiStartQuiz
import io.garbebex.network.entity.rooms.ApiChildGameRoom
import io.garbebex.network.entity.rooms.ApiRoomDetails
import io.garbebex.network.entity.rooms.ApiUserInWaitList
import io.garbebex.network.entity.rooms.games.ApiLobbyGame
import io.garbebex.network.entity.rooms.games.ApiRoomGameMember
import io.garbebex.network.entity.rooms.games.ApiRoomGameMemberResult
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.entity.rooms.games.racing.ApiRoomGameRacingParticipant
import io.garbebex.network.entity.rooms.poll.ApiPoll
import io.garbebex.network.entity.rooms.poll.ApiPollAttributesDiff
import io.garbebex.network.entity.rooms.poll.ApiPollResult
import io.garbebex.network.entity.rooms.poll.ApiTopBramevik
import io.garbebex.network.entity.rooms.socket.RAltRoomAttributes
import io.garbebex.network.entity.rooms.socket.RMember
import io.garbebex.network.entity.rooms.socket.RMemberAttributes
import io.garbebex.network.entity.rooms.socket.RMemberRole
import io.garbebex.network.entity.rooms.socket.RMessage
import io.garbebex.network.entity.rooms.socket.RRoomAttributes
import io.garbebex.network.entity.rooms.socket.RSeat
import io.garbebex.network.entity.rooms.socket.battle.RBattle
import io.garbebex.network.entity.rooms.socket.battle.RBattleAttributes
import io.garbebex.network.entity.rooms.socket.battle.RBattleConfiguration
import io.garbebex.network.entity.rooms.socket.battle.RBattleMember
import io.garbebex.network.entity.rooms.socket.battle.RBattleResult

/**
 * Because the class is sealed, a when over RoomSocketEvent with no else branch must name every
 * subclass, so adding a subclass here stops such whens from compiling until they handle it.
 */
sealed class RoomSocketEvent : SocketEvent {
    class WaitlistChanged : RoomSocketEvent() {
        /**
         * Stays null unless filled, so readers must tell a missing list apart from an empty one.
         */
        var members: List<ApiUserInWaitList>? = null
            private set

        override fun toString(): String {
            return "WaitlistChanged(members=$members)"
        }
    }

    /**
     * Has no fields, so the subclass itself is the whole signal; the same holds for every other
     * payload-free event below.
     */
    class WaitListDenied : RoomSocketEvent() {
        override fun toString(): String {
            return "WaitListDenied()"
        }
    }
    class MemberJoined : RoomSocketEvent() {
        /**
         * Null until filled; consumers must check it before reading member data.
         */
        var member: RMember? = null
            private set

        override fun toString(): String {
            return "MemberJoined(member=$member)"
        }
    }

    class MemberLeft : RoomSocketEvent() {
        /**
         * The log text wraps the id in quotes, and a null id prints as the text null inside them.
         */
        var memberId: String? = null
            private set

        override fun toString(): String {
            return "MemberLeft(memberId='$memberId')"
        }
    }

    class MemberCountChanged : RoomSocketEvent() {
        /**
         * An Int defaulting to 0, so a count that was never filled reads the same as an empty
         * room.
         */
        var members: Int = 0
            private set

        override fun toString(): String {
            return "MemberCountChanged(members=$members)"
        }
    }

    /**
     * Bundles the room state needed after a reconnect into one event. Each field is independent
     * and may stay null, or 0 for waitlistCounter, so handlers must check each part on its own.
     */
    class RoomReconnect : RoomSocketEvent() {
        var room: ApiRoomDetails? = null
            private set

        var trtcToken: String? = null
            private set

        var seatTable: List<RSeat>? = null
            private set

        /**
         * Defaults to 0, so a missing counter and an empty waitlist cannot be told apart here.
         */
        var waitlistCounter: Int = 0
            private set

        var rtcTokenBroadcaster: String? = null
            private set

        var rtcTokenAudience: String? = null
            private set

        var quizState: ApiQuizRestoreData? = null
            private set

        var poll: ApiPoll? = null
            private set

        /**
         * The name keeps its capitalised form, but toString labels it sudToken, so logs show that
         * label instead.
         */
        var SSToken: String? = null
            private set

        /**
         * toString labels this field roomMode.
         */
        var mode: RRoomMode? = null
            private set

        var childGameRoom: ApiChildGameRoom? = null
            private set

        /**
         * Uses the same element type as GamePlayerTableChanged.players, so code that applies that
         * later event can also apply this snapshot.
         */
        var gamePlayerTable: List<ApiRoomGameMember>? = null
            private set

        /**
         * Uses the same element type as GameWaitListChanged.players.
         */
        var gameWaitlist: List<ApiRoomGameMember>? = null
            private set

        override fun toString(): String {
            return "RoomReconnect(" +
                    "room=$room, " +
                    "trtcToken=$trtcToken, " +
                    "seatTable=$seatTable, " +
                    "waitlistCounter=$waitlistCounter, " +
                    "rtcTokenBroadcaster=$rtcTokenBroadcaster, " +
                    "rtcTokenAudience=$rtcTokenAudience, " +
                    "quizState=$quizState, " +
                    "poll=$poll, " +
                    "sudToken=$SSToken, " +
                    "roomMode=$mode, " +
                    "childGameRoom=$childGameRoom, " +
                    "gamePlayerTable=$gamePlayerTable, " +
                    "gameWaitlist=$gameWaitlist)"
        }
    }

    /**
     * Only message is readable from outside; the other two fields exist for the log text.
     */
    class SocketDisconnected : RoomSocketEvent() {
        var message: String? = null
            private set

        /**
         * Private with no getter, so outside code cannot read the status code; it only appears in
         * toString. Stays 0 unless filled.
         */
        private var statusCode: Int = 0

        /**
         * Private like statusCode, so it is visible only through toString.
         */
        private var name: String? = null

        override fun toString(): String {
            return "SocketDisconnected(" +
                    "message='$message', " +
                    "statusCode=$statusCode, " +
                    "name='$name')"
        }
    }

    /**
     * Holds an RMemberAttributes object rather than a single value; it is null until filled.
     */
    class MemberAttributesChanged : RoomSocketEvent() {
        var memberAttributes: RMemberAttributes? = null
            private set

        override fun toString(): String {
            return "MemberAttributesChanged(memberAttributes=$memberAttributes)"
        }
    }

    /**
     * Carries RRoomAttributes, while AltRoomAttributesChanged carries the separate
     * RAltRoomAttributes type; the two are not interchangeable.
     */
    class RoomAttributesChanged : RoomSocketEvent() {
        var attributes: RRoomAttributes? = null
            private set

        override fun toString(): String {
            return "RoomAttributesChanged(attributes=$attributes)"
        }
    }

    class AltRoomAttributesChanged : RoomSocketEvent() {
        var attributes: RAltRoomAttributes? = null
            private set

        override fun toString(): String {
            return "AltRoomAttributesChanged(attributes=$attributes)"
        }
    }

    /**
     * role and memberId are filled independently, so either can be null without the other.
     */
    class RoleChanged : RoomSocketEvent() {
        var role: RMemberRole? = null
            private set

        var memberId: String? = null
            private set

        override fun toString(): String {
            return "RoleChanged(role=$role, memberId='$memberId')"
        }
    }

    /**
     * Carries only an id, unlike RoomMessageReceived, so removal must look the message up in
     * whatever list the consumer holds.
     */
    class RoomMessageRemoved : RoomSocketEvent() {
        var messageId: String? = null
            private set

        override fun toString(): String {
            return "RoomMessageRemoved(messageId='$messageId')"
        }
    }

    class RoomMessageReceived : RoomSocketEvent() {
        var message: RMessage? = null
            private set

        override fun toString(): String {
            return "RoomMessageReceived(message=$message)"
        }
    }

    class PinnedMessageReceived : RoomSocketEvent() {
        /**
         * A list of full RMessage objects, not ids; it may be null or empty.
         */
        var pinComment: List<RMessage>? = null
            private set

        override fun toString(): String {
            return "PinnedMessageReceived(pinComment=$pinComment)"
        }
    }

    class SeatTableChanged : RoomSocketEvent() {
        /**
         * Same element type as RoomReconnect.seatTable and GameStarting.seatTable.
         */
        var seats: List<RSeat>? = null
            private set

        override fun toString(): String {
            return "SeatTableChanged(seats=$seats)"
        }
    }

    class GamePlayerTableChanged : RoomSocketEvent() {
        var players: List<ApiRoomGameMember>? = null
            private set

        override fun toString(): String {
            return "GamePlayerTableChanged(players=$players)"
        }
    }

    class GameWaitListChanged : RoomSocketEvent() {
        var players: List<ApiRoomGameMember>? = null
            private set

        override fun toString(): String {
            return "GameWaitListChanged(players=$players)"
        }
    }

    /**
     * Its log text begins with GameStarted and prints gameSession before seatTable.
     */
    class GameStarting : RoomSocketEvent() {
        var seatTable: List<RSeat>? = null
            private set

        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameStarted(gameSession=$gameSession, seatTable=$seatTable)"
        }
    }

    class GameEnded : RoomSocketEvent() {
        var leaderboard: List<ApiRoomGameMemberResult>? = null
            private set

        /**
         * A Boolean defaulting to false, so rematch stays unavailable unless the field is filled.
         */
        var isRematchAvailable: Boolean = false
            private set

        override fun toString(): String {
            return "GameEnded(leaderboard=$leaderboard, isRematchAvailable=$isRematchAvailable)"
        }
    }

    class GameMatchChanged : RoomSocketEvent() {
        var members: List<ApiRoomGameMember>? = null
            private set

        override fun toString(): String {
            return "GameMatchChanged(members=$members)"
        }
    }

    /**
     * Carries no members, unlike GameMatchChanged.
     */
    class GameMatchTimeout : RoomSocketEvent() {
        override fun toString(): String {
            return "GameMatchTimeout()"
        }
    }

    class GameRacingPrepare : RoomSocketEvent() {
        override fun toString(): String {
            return "GameRacingPrepare()"
        }
    }

    class GameRacingStart : RoomSocketEvent() {
        /**
         * Nullable Long, so an absent timestamp shows as null rather than 0; duration behaves the
         * same way.
         */
        var timestamp: Long? = null
            private set
        var participants: List<ApiRoomGameRacingParticipant>? = null
            private set

        var duration: Long? = null
            private set

        /**
         * Nullable Int filled separately from the other fields.
         */
        var limit: Int? = null
            private set

        /**
         * The log text covers timestamp, participants and duration; limit is not included.
         */
        override fun toString(): String {
            return "GameRacingStart(" +
                    "timestamp=$timestamp, " +
                    "participants=$participants, " +
                    "duration=$duration)"
        }
    }

    class GameRacingMove : RoomSocketEvent() {

        var participants: List<ApiRoomGameRacingParticipant>? = null
            private set

        /**
         * Its log text begins with RoomRacingMove.
         */
        override fun toString(): String {
            return "RoomRacingMove(participants=$participants)"
        }
    }

    class GameRacingMyRacerUpdate : RoomSocketEvent() {
        /**
         * A single participant, in contrast to the participant list carried by GameRacingMove.
         */
        var participant: ApiRoomGameRacingParticipant? = null
            private set

        override fun toString(): String {
            return "GameRacingMyRacerUpdate(participant=$participant)"
        }
    }

    class GameRacingEnd : RoomSocketEvent() {

        var timestamp: Long? = null
            private set

        var status: String? = null
            private set

        /**
         * Reuses ApiRoomGameRacingParticipant, the same type as the participants of the start and
         * move events.
         */
        var leaderboard: List<ApiRoomGameRacingParticipant>? = null
            private set

        var limit: Int? = null
            private set

        /**
         * The log text begins with GameRacingStart and prints status and leaderboard; limit is
         * left out.
         */
        override fun toString(): String {
            return "GameRacingStart(" +
                    "timestamp=$timestamp, " +
                    "status=$status, " +
                    "leaderboard=$leaderboard)"
        }
    }

    /**
     * The rematch events that follow all carry only a gameSession, so handlers tell invite,
     * accept, decline, cancel and timeout apart by subclass alone.
     */
    class GameRematchInviteReceived : RoomSocketEvent() {
        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameRematchInviteReceived(gameSession=$gameSession)"
        }
    }

    class GameRematchAccepted : RoomSocketEvent() {
        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameRematchAccepted(gameSession=$gameSession)"
        }
    }

    class GameRematchDeclined : RoomSocketEvent() {
        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameRematchDeclined(gameSession=$gameSession)"
        }
    }

    class GameRematchCanceled : RoomSocketEvent() {
        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameRematchCanceled(gameSession=$gameSession)"
        }
    }

    class GameRematchTimeout : RoomSocketEvent() {
        var gameSession: ApiRoomGameSession? = null
            private set

        override fun toString(): String {
            return "GameRematchTimeout(gameSession=$gameSession)"
        }
    }

    /**
     * Carries two separate strings, either of which may be null.
     */
    class GameStartError : RoomSocketEvent() {
        var message: String? = null
            private set

        var gameSessionStatus: String? = null
            private set

        override fun toString(): String {
            return "GameStartError(message=$message, gameSessionStatus=$gameSessionStatus)"
        }
    }

    class GameMatchError : RoomSocketEvent() {
        var message: String? = null
            private set

        override fun toString(): String {
            return "GameMatchError(message=$message)"
        }
    }

    /**
     * message and error are filled independently.
     */
    class GamePlayerError : RoomSocketEvent() {
        var message: String? = null
            private set

        var error: String? = null
            private set

        override fun toString(): String {
            return "GamePlayerError(message=$message, error=$error)"
        }
    }

    class GameLobbyUpdate : RoomSocketEvent() {
        /**
         * May be null; an empty list is distinct from an absent one.
         */
        var gameLobbies: List<ApiLobbyGame>? = null
            private set

        override fun toString(): String {
            return "GameLobbyUpdate(gameLobbies=$gameLobbies)"
        }
    }

    class GameChildChanged : RoomSocketEvent() {
        /**
         * Same type as RoomReconnect.childGameRoom, so a reconnect snapshot and this update can
         * feed the same handler.
         */
        var childGameRoom: ApiChildGameRoom? = null
            private set

        override fun toString(): String {
            return "GameChildChanged(childGameRoom=$childGameRoom)"
        }
    }

    /**
     * Both the id and the display name travel with the event; both are quoted in the log text, so
     * null prints as 'null'.
     */
    class HostSeatVacated : RoomSocketEvent() {
        var memberId: String? = null
            private set

        var memberName: String? = null
            private set

        override fun toString(): String {
            return "HostSeatVacated(memberId='$memberId', memberName='$memberName')"
        }
    }

    class YourSeatVacated : RoomSocketEvent() {
        /**
         * senderId is the only payload here and in the seat, speak, ban and mute events that
         * follow.
         */
        var senderId: String? = null
            private set

        override fun toString(): String {
            return "YourSeatVacated(senderId='$senderId')"
        }
    }

    class InviteToSpeak : RoomSocketEvent() {
        var senderId: String? = null
            private set

        override fun toString(): String {
            return "InviteToSpeak(senderId='$senderId')"
        }
    }

    class RemoveFromRoom : RoomSocketEvent() {
        var senderId: String? = null
            private set

        /**
         * Unlike the other sender events, this one also carries a message text.
         */
        var message: String? = null
            private set

        override fun toString(): String {
            return "RemoveFromRoom(senderId='$senderId', message='$message')"
        }
    }

    /**
     * Has no senderId field, unlike BanFromRoom.
     */
    class BanFromRoomByAdmin : RoomSocketEvent() {
        override fun toString(): String {
            return "BanFromRoomByAdmin()"
        }
    }

    class BanFromRoom : RoomSocketEvent() {
        var senderId: String? = null
            private set

        override fun toString(): String {
            return "BanFromRoom(senderId='$senderId')"
        }
    }

    class Mute : RoomSocketEvent() {
        var senderId: String? = null
            private set

        override fun toString(): String {
            return "Mute(senderId='$senderId')"
        }
    }

    class InactivityStarted : RoomSocketEvent() {
        override fun toString(): String {
            return "InactivityStarted()"
        }
    }

    class RoomClosed : RoomSocketEvent() {
        override fun toString(): String {
            return "RoomClosed()"
        }
    }

    class LiveSessionEnded : RoomSocketEvent() {
        override fun toString(): String {
            return "LiveSessionEnded()"
        }
    }

    class AlertReceived : RoomSocketEvent() {
        var type: String? = null
            private set

        /**
         * Typed as Any?, so readers must check the runtime type before use. The log text relies on
         * that object's own toString.
         */
        var data: Any? = null
            private set

        override fun toString(): String {
            return "AlertReceived(type=$type, data=$data)"
        }
    }

    class PollAttributesChanged : RoomSocketEvent() {
        /**
         * Carries an ApiPollAttributesDiff object rather than full poll attributes.
         */
        var attributes: ApiPollAttributesDiff? = null
            private set

        override fun toString(): String {
            return "PollAttributesChanged(attributes=$attributes)"
        }
    }

    class PollMyRankChanged : RoomSocketEvent() {
        /**
         * A list of ApiTopBramevik entries; it may be null.
         */
        var ranks: List<ApiTopBramevik>? = null
            private set

        override fun toString(): String {
            return "PollMyRankChanged(ranks=$ranks)"
        }
    }

    class PollStarted : RoomSocketEvent() {
        /**
         * Same ApiPoll type as RoomReconnect.poll.
         */
        var poll: ApiPoll? = null
            private set

        override fun toString(): String {
            return "PollStarted(poll=$poll)"
        }
    }

    class JalveVan : RoomSocketEvent() {
        /**
         * Carries a single ApiPollResult.
         */
        var result: ApiPollResult? = null
            private set

        override fun toString(): String {
            return "JalveVan(result=$result)"
        }
    }

    class RoomLiked : RoomSocketEvent() {
        override fun toString(): String {
            return "RoomLiked()"
        }
    }

    class RoomBattleEnded : RoomSocketEvent() {
        /**
         * A list of RBattleResult, printed under the label battle in the log text.
         */
        var data: List<RBattleResult>? = null
            private set

        override fun toString(): String {
            return "RoomBattleEnded(battle=$data)"
        }
    }

    class RoomBattleStarted : RoomSocketEvent() {
        var battleObj: RBattle? = null
            private set

        override fun toString(): String {
            return "RoomBattleStarted(battle=$battleObj)"
        }
    }

    class RoomBattlePunishmentStarted : RoomSocketEvent() {
        /**
         * Same type as RoomBattleEnded.data, printed under the label result.
         */
        var data: List<RBattleResult>? = null
            private set

        override fun toString(): String {
            return "RoomBattlePunishmentStarted(result=$data)"
        }
    }

    class RoomBattlePunishmentEnded : RoomSocketEvent() {
        override fun toString(): String {
            return "RoomBattlePunishmentEnded()"
        }
    }

    class RoomBattleConfigurationChanged : RoomSocketEvent() {
        /**
         * Carries an RBattleConfiguration, separate from the RBattleAttributes carried by
         * RoomBattleAttributesChanged.
         */
        var configuration: RBattleConfiguration? = null
            private set

        override fun toString(): String {
            return "RoomBattleConfigurationChanged(configuration=$configuration)"
        }
    }

    class RoomBattleAttributesChanged : RoomSocketEvent() {
        var attributes: RBattleAttributes? = null
            private set

        override fun toString(): String {
            return "RoomBattleAttributesChanged(attributes=$attributes)"
        }
    }

    class RoomBattleMatchRejected : RoomSocketEvent() {
        /**
         * This and the match, invite and expiry events below each carry one RBattleMember. Only
         * the subclass says which step of matching occurred.
         */
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomBattleMatchRejected(member=$member)"
        }
    }

    /**
     * Logs as "RoomPrinoTroCanceled", with one l, while the class name has two.
     */
    class RoomPrinoTroCancelled : RoomSocketEvent() {
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomPrinoTroCanceled(member=$member)"
        }
    }

    class RoomBattleMatchReceived : RoomSocketEvent() {
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomBattleMatchReceived(member=$member)"
        }
    }

    class RoomPrinoTroReceived : RoomSocketEvent() {
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomPrinoTroReceived(member=$member)"
        }
    }

    /**
     * Carries no member, unlike the other match events.
     */
    class RoomBattleMatchFailed : RoomSocketEvent() {
        override fun toString(): String {
            return "RoomBattleMatchFailed()"
        }
    }

    class RoomPrinoTroExpired : RoomSocketEvent() {
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomPrinoTroExpired(member=$member)"
        }
    }

    class RoomPrinoTroDeclined : RoomSocketEvent() {
        var member: RBattleMember? = null
            private set

        override fun toString(): String {
            return "RoomPrinoTroDeclined(member=$member)"
        }
    }

    class RoomBattlePreparing : RoomSocketEvent() {
        /**
         * An Int defaulting to 0, so an unfilled value and a start time of 0 cannot be told apart.
         */
        var startIn: Int = 0
            private set

        override fun toString(): String {
            return "RoomBattlePreparing(startIn=$startIn)"
        }
    }

    class RoomBattlePendingCanceled : RoomSocketEvent() {
        override fun toString(): String {
            return "RoomBattlePendingCanceled()"
        }
    }

    class QuizAssigned : RoomSocketEvent() {
        override fun toString(): String {
            return "QuizAssigned()"
        }
    }

    class NextQuestion : RoomSocketEvent() {
        /**
         * NextQuestion, StartQuestion, PlayMedia and EndQuestion all carry an ApiQuestionEntity in
         * a field of the same name, so they differ only by subclass.
         */
        var questionData: ApiQuestionEntity? = null
            private set

        override fun toString(): String {
            return "NextQuestion(questionData=$questionData)"
        }
    }

    class StartQuestion : RoomSocketEvent() {
        var questionData: ApiQuestionEntity? = null
            private set

        override fun toString(): String {
            return "StartQuestion(questionData=$questionData)"
        }
    }

    class PlayMedia : RoomSocketEvent() {
        var questionData: ApiQuestionEntity? = null
            private set

        override fun toString(): String {
            return "PlayMedia(questionData=$questionData)"
        }
    }

    class EndQuestion : RoomSocketEvent() {
        var questionData: ApiQuestionEntity? = null
            private set

        override fun toString(): String {
            return "EndQuestion(questionData=$questionData)"
        }
    }

    class StartQuiz : RoomSocketEvent() {
        /**
         * Carries ApiStartQuiz, a different type from the ApiQuizDetails used by InitQuiz.
         */
        var quizData: ApiStartQuiz? = null
            private set

        override fun toString(): String {
            return "StartQuiz(quizData=$quizData)"
        }
    }

    class CompleteQuiz : RoomSocketEvent() {
        /**
         * Carries ApiCompleteQuiz; it is null until filled.
         */
        var completeQuizData: ApiCompleteQuiz? = null
            private set

        override fun toString(): String {
            return "CompleteQuiz(completeQuizData=$completeQuizData)"
        }
    }

    class InitQuiz : RoomSocketEvent() {
        /**
         * Carries ApiQuizDetails rather than ApiStartQuiz.
         */
        var quiz: ApiQuizDetails? = null
            private set

        override fun toString(): String {
            return "InitQuiz(quiz=$quiz)"
        }
    }

    class AuthError : RoomSocketEvent() {
        /**
         * The payload is a plain string, not a structured object.
         */
        var data: String? = null
            private set

        override fun toString(): String {
            return "AuthError(data=$data)"
        }
    }

    /**
     * Carries the new RTC token data; result.rtcUid is the member's RTC user id (ReJoinEventCollector).
     */
    class RtcTokenEventData : RoomSocketEvent() {
        /**
         * Unlike every other field in this file, it starts as a non-null instance, so readers
         * never need a null check on result, only on rtcUid.
         */
        var result: RtcTokenResult = RtcTokenResult()
            private set

        /**
         * A nested class rather than an inner one, so it holds no reference to the outer event and
         * can be created on its own, as the default above does.
         */
        class RtcTokenResult {
            var rtcUid: String? = null
                private set

            override fun toString(): String {
                return "RtcTokenResult(rtcUid=$rtcUid)"
            }
        }

        /**
         * Delegates to RtcTokenResult.toString, so the log shows rtcUid.
         */
        override fun toString(): String {
            return "RtcTokenEventData(result=$result)"
        }
    }
}

/*
 * Lists every result a room socket message acknowledgement can have: Success and Timeout, an Error
 * holding the throwable and its RRoomErrorType, and wrappers that each carry one payload, such as
 * wait-list users, members, lobby games, join data, a game session or quiz state. Because the
 * class is sealed, a when expression over it must cover each subclass.
 */
package io.garbebex.network.socket.rooms.signals

import app.connection.Response2
import io.garbebex.network.entity.quiz.ApiJoinQuiz
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionSummary
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizFullDetails
import io.garbebex.network.entity.rooms.ApiUserInWaitList
import io.garbebex.network.entity.rooms.games.ApiLobbyGame
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.entity.rooms.socket.RAltRoomAttributes
import io.garbebex.network.entity.rooms.socket.RCloseRoom
import io.garbebex.network.entity.rooms.socket.RMember
import io.garbebex.network.entity.rooms.socket.RRoomErrorType
import io.garbebex.network.entity.rooms.socket.RRoomJoin

/**
 * When read by SealedClassTypeAdapter, the first subclass whose simple name starts with the JSON
 * key wins, so a new name beginning with an existing one, such as JoinRoomV2 next to JoinRoom,
 * could be picked for the wrong key.
 */
sealed class RoomSocketMessageAck: Response2 {
    /**
     * When read through that adapter, object subclasses come back as their single instance, so
     * identity checks still hold.
     */
    object Success: RoomSocketMessageAck()
    object Timeout: RoomSocketMessageAck()
    class Error(val throwable: Throwable, val type: RRoomErrorType): RoomSocketMessageAck()

    class WaitList(val members: List<ApiUserInWaitList>): RoomSocketMessageAck()
    class MemberAttributes(val members: List<RMember>): RoomSocketMessageAck()
    class GameLobbySubscribed(val gameLobbies: List<ApiLobbyGame>): RoomSocketMessageAck()
    class JoinRoom(val data: RRoomJoin): RoomSocketMessageAck()
    class JoinAltRoom(val data: RAltRoomAttributes): RoomSocketMessageAck()
    /**
     * The server's answer whether the room will close, for the handler that acts on it.
     */
    class ShouldCloseRoom(val shouldClose: RCloseRoom): RoomSocketMessageAck()
    class GameSession(val data: ApiRoomGameSession): RoomSocketMessageAck()
    class QuestionSummary(val question: ApiQuestionSummary): RoomSocketMessageAck()

    // QUIZ
    class InitQuiz : RoomSocketMessageAck() {
        private var quizData: ApiQuizDetails? = null
    }
    class StartQuiz : RoomSocketMessageAck() {
        private var quizFullData: ApiQuizFullDetails? = null
    }
    class JoinQuiz : RoomSocketMessageAck() {
        private var joinQuiz: ApiJoinQuiz? = null
    }
    class StartQuestion : RoomSocketMessageAck() {
        private var apiQuizQuestion: ApiQuizQuestion? = null
    }
}

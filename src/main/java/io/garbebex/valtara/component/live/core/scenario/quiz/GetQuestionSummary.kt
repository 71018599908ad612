/*
 * Requests the summary of one quiz question over the room socket and converts the ack into a
 * QuestionSummary domain object. The question, the correct option and the quiz details are each
 * converted by a different mapper reached through the ChatRoomState. The answer distribution and
 * the next question id get defaults when they are missing. An Error ack, or any ack of another
 * type, yields a failure, while a QuestionSummary ack that lacks a required part throws instead.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.garbebex.valtara.domain.entity.quiz.question.VariantSummary
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.state.ChatRoomState

class GetQuestionSummary(
    private val roomSocket: RoomSocketManager,
    private val mapper: ChatRoomState
) {
    suspend fun execute(
        quizId: String,
        questionId: String
    ): Either<QuestionSummary> {
        return when (val ack = roomSocket.sendMessage(
            RoomSocketMessage.QuestionSummary(
                quizId = quizId,
                questionId = questionId
            )
        )) {
            is RoomSocketMessageAck.QuestionSummary -> {
                val summary = ack.question
                // A missing question, correct option or quiz details throws
                // InvalidResponseBodyException out of execute rather than returning
                // Either.failure.
                val quiz: QuizQuestion =
                    summary.questionDetails?.let { mapper.roomInfo.toQuizQuestion(it) }
                        ?: throw InvalidResponseBodyException()
                val answer: QuizAnswer =
                    summary.correctOption?.let { mapper.memberList.mapQuestionOption(it) }
                        ?: throw InvalidResponseBodyException()
                // A null distribution becomes an empty map, and null counts or percentages become
                // 0; for example, key "a" with value 3 and no percentage maps to
                // VariantSummary(answers = 3, percent = 0).
                val distribution = summary.answerDistributionWithPercentage ?: mapOf()
                val variantSummary = distribution.map {
                    val answerId = it.key
                    val variantSummary = VariantSummary(
                        answers = it.value.value ?: 0,
                        percent = it.value.percentage ?: 0
                    )
                    answerId to variantSummary
                }.toMap()
                val settings: QuizDetails =
                    summary.quizDetails?.let { mapper.payLiveEvent.mapQuizDetails(it) }
                        ?: throw InvalidResponseBodyException()
                // A missing next question id is replaced so that the field is never null.
                val nextQuestionId = summary.nextQuestionId ?: ""
                Either.success(
                    QuestionSummary(
                        question = quiz,
                        correctOption = answer,
                        answerDistributionWithPercentage = variantSummary,
                        quizDetails = settings,
                        nextQuestionId = nextQuestionId
                    )
                )
            }

            is RoomSocketMessageAck.Error -> Either.failure(ack.throwable)
            else -> Either.failure(Exception("Timeout"))
        }
    }
}

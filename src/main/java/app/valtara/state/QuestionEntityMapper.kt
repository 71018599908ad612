/*
 * Turns a network question payload into a domain QuestionEntity. The nested question goes to
 * QuizQuestionMapper and the quiz block to QuizDetailsMapper; QuizRestoreStateMapper calls this
 * for the question-level events it restores.
 */
package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionEntity
import io.garbebex.network.exception.InvalidResponseBodyException

class QuestionEntityMapper(
    private val quizDetailsMapper: QuizDetailsMapper,
    private val quizQuestionMapper: QuizQuestionMapper,
) {

    /**
     * A missing id, question or quiz aborts with InvalidResponseBodyException. A missing timer
     * becomes -1 and a missing start epoch an empty string, so those two never fail.
     */
    @Throws(InvalidResponseBodyException::class)
    fun toQuestionEntity(model: ApiQuestionEntity): QuestionEntity = QuestionEntity(
        questionId = model.questionId ?: throw InvalidResponseBodyException("id is unknown"),
        questionTimer = model.questionTimer ?: -1,
        questionStartEpoch = model.questionStartEpoch ?: "",
        question = model.question?.let { quizQuestionMapper.toQuizQuestion(it) } ?: throw InvalidResponseBodyException("no question info"),
        quizDetails = model.quiz?.let(quizDetailsMapper::mapQuizDetails) ?: throw InvalidResponseBodyException("no question info")
    )
}

/*
 * Builds a domain QuizQuestion from the API question by resolving the type enum, the optional
 * metadata with its first attached resource, and the answer options. QuizAnswerMapper converts the
 * options one by one, and they are then sorted by position. In this method only a missing id is
 * fatal; every other absent field gets a default.
 */
package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.question.QuestionMeta
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResource
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResourceType
import io.garbebex.valtara.domain.entity.quiz.question.QuestionType
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionMeta
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion
import io.garbebex.network.exception.InvalidResponseBodyException

class QuizQuestionMapper(
    private val quizAnswerMapper: QuizAnswerMapper,
    roomPolicy: RoomPolicy,
) {

    @Throws(InvalidResponseBodyException::class)
    fun toQuizQuestion(model: ApiQuizQuestion): QuizQuestion {
        // Matches the type name ignoring case; a null or unknown type becomes SINGLE_CORRECT.
        val questionType = model.questionType?.let { value ->
            QuestionType.values().find { it.name.equals(value, true) }
        } ?: QuestionType.SINGLE_CORRECT
        // This is the only check in this method that throws, and QuestionEntityMapper lets the
        // exception propagate.
        val id = model.id ?: throw InvalidResponseBodyException("id is unknown")
        val timeSeconds = model.questionDuration ?: 0
        val text = model.questionText.orEmpty()
        // An absent meta block is replaced by an empty ApiQuestionMeta, so hint and resource fall
        // through to their defaults below.
        val meta = model.questionMeta ?: ApiQuestionMeta()

        val hint = meta.hint.orEmpty()
        // Only the first resource is used. A null or empty list gives an empty-URL TEXT resource,
        // and an unknown urlType also maps to TEXT.
        val resource = meta.resource?.firstOrNull()?.run {
            val resourceType = urlType?.let { value ->
                QuestionResourceType.values().find { it.name.equals(value, true) }
            } ?: QuestionResourceType.TEXT
            QuestionResource(
                url = url.orEmpty(),
                urlType = resourceType,
                urlFormat = urlFormat.orEmpty()
            )
        } ?: QuestionResource(url = "", urlType = QuestionResourceType.TEXT, urlFormat = "")

        val questionMeta = QuestionMeta(hint, resource)

        return QuizQuestion(
            questionId = id,
            questionNumber = model.questionNumber ?: 0,
            questionText = text,
            questionType = questionType,
            questionDuration = timeSeconds,
            questionMeta = questionMeta,
            // options are ordered by their index
            answers = model.quizQuestionOptions?.map {
                    // A null option list becomes empty. sortedBy is stable, so options sharing a
                    // position keep their API order.
                    quizAnswerMapper.mapQuestionOption(it)
                }.orEmpty().sortedBy { it.answerPosition }
        )
    }
}

package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.question.QuestionImageOption
import io.garbebex.valtara.domain.entity.quiz.question.QuestionMeta
import io.garbebex.valtara.domain.entity.quiz.question.QuestionOption
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResource
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResourceType
import io.garbebex.valtara.domain.entity.quiz.question.QuestionType
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionMeta
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion
import io.garbebex.network.exception.InvalidResponseBodyException

/**
 * Converts API quiz questions into domain questions. Only a missing id is fatal; every other
 * absent field gets a default.
 */
internal class QuizQuestionMapper(
    private val optionMapper: QuizAnswerMapper,
    dependency: QuizQuestionMapperDependency,
) {

    @Throws(InvalidResponseBodyException::class)
    fun toQuizQuestion(model: ApiQuizQuestion): QuizQuestion {
        // Matched case-insensitively by enum name. An unknown or absent type falls back to
        // SINGLE_CORRECT.
        val questionType = model.questionType?.let { value ->
            QuestionType.values().find { it.name.equals(value, true) }
        } ?: QuestionType.SINGLE_CORRECT
        val id = model.id ?: throw InvalidResponseBodyException("id is unknown")
        val timeSeconds = model.questionDuration ?: 0
        val text = model.questionText.orEmpty()
        val meta = model.questionMeta ?: ApiQuestionMeta()

        val hint = meta.hint.orEmpty()
        // Only the first resource is kept. With none, an empty TEXT resource stands in, so meta
        // always has a resource.
        val resource = meta.resource?.firstOrNull()?.run {
            val resourceType = urlType?.let { value ->
                QuestionResourceType.values().find { it.name.equals(value, true) }
            } ?: QuestionResourceType.TEXT
            QuestionResource(
                url = url.orEmpty(),
                type = resourceType,
                format = urlFormat.orEmpty()
            )
        } ?: QuestionResource(url = "", type = QuestionResourceType.TEXT, format = "")

        val questionMeta = QuestionMeta(hint, resource)

        return QuizQuestion(
            id = id,
            number = model.questionNumber ?: 0,
            text = text,
            type = questionType,
            durationSeconds = timeSeconds,
            meta = questionMeta,
            // options are ordered by their index
            options = model.quizQuestionOptions?.map {
                    optionMapper.mapQuestionOption(it)
                }.orEmpty().sortedBy {
                    when (it) {
                        is QuestionOption -> it.index
                        is QuestionImageOption -> it.index
                    }
                }
        )
    }
}

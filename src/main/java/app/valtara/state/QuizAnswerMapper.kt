package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswerMeta
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionOption
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionOptionMeta

/**
 * Maps API question option response to domain quiz answer.
 *
 * Transforms network entity [ApiQuestionOption] into domain entity [QuizAnswer].
 *
 * The mapper handles:
 * - Extracting option metadata (text, image, correctness flag)
 * - Converting server integer flag (1/0) to boolean isCorrect
 * - Providing safe defaults for missing data (empty strings, false for incorrect)
 *
 * @see QuizAnswer
 * @see ApiQuestionOption
 */
class QuizAnswerMapper {

    /**
     * Transforms [ApiQuestionOption] to domain [QuizAnswer] entity.
     *
     * Uses defaults when nullable fields are missing; isCorrect is true only for the value 1.
     *
     * @param model Network entity from quiz question option
     * @return Domain entity with option metadata and correct answer flag
     */
    fun mapQuestionOption(model: ApiQuestionOption): QuizAnswer {
        // A default-constructed meta lets one path handle both a missing meta object and missing
        // fields inside it.
        val quizAnswerMeta = model.questionOptionsMeta ?: ApiQuestionOptionMeta()
        // A missing questionNumber becomes 0. An isCorrect of 0, 2 or null gives false, and only 1
        // gives true.
        return QuizAnswer(
            answerPosition = model.questionNumber ?: 0,
            answerMeta = QuizAnswerMeta(
                answerText = quizAnswerMeta.optionText ?: "",
                imageUrl = quizAnswerMeta.imageUrl ?: "",
                isCorrect = quizAnswerMeta.isCorrect?.let { it == 1 } ?: false,
            )
        )
    }
}

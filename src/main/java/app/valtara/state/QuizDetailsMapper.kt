package app.valtara.state

import app.notifications.concatStrings
import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.quiz.QuizStatus

/**
 * Maps API response entities to domain quiz entities.
 *
 * Transforms [ApiQuizDetails] to [QuizDetails], including the nested quiz meta.
 * Resolves quiz status and availability from their names, ignoring case.
 *
 * The mapping process handles:
 * - Top-level quiz fields with validation
 * - Enum value resolution with fallback defaults
 * - Null safety with defaults for optional fields
 *
 * @property quizMetaMapper Mapper for quiz metadata
 * @property questionMapper Mapper for quiz questions
 * @property urlProvider Provides the base url for the quiz image
 * @see QuizDetails
 * @see ApiQuizDetails
 */
class QuizDetailsMapper(
    val quizMetaMapper: QuizMetaMapper,
    val questionMapper: QuizQuestionMapper,
    val urlProvider: EnvironmentResolver
) {

    /**
     * Transforms [ApiQuizDetails] to [QuizDetails] domain entity.
     *
     * Uses defaults for nullable fields; the question list is left empty.
     *
     * @param model Network entity from quiz details API
     * @return Domain quiz entity with all fields transformed
     * @throws InvalidResponseBodyException if the id or quiz meta is missing
     * @see QuizDetails
     */
    fun mapQuizDetails(model: ApiQuizDetails): QuizDetails {
        // questions is always empty here, while StartQuizMapper fills them. An image path "x.png"
        // becomes base url plus "x.png", and an empty one stays "".
        return QuizDetails(
            quizId = model.id ?: throw InvalidResponseBodyException("id is unknown"),
            quizName = model.name ?: "",
            quizImage = if (model.quizImageUrl.isNullOrEmpty()) "" else concatStrings(urlProvider.environment.baseUrl, model.quizImageUrl),
            quizDescription = model.description ?: "",
            quizAvailability = QuizAvailability.values().firstOrNull {
                // A null or unrecognized quizType gives FREE, so new server values never fail
                // mapping.
                it.name.equals(model.quizType, true)
            } ?: QuizAvailability.FREE,
            quizStatus = QuizStatus.values().firstOrNull {
                // A null or unrecognized status gives NO_QUIZ.
                it.name.equals(model.status, true)
            } ?: QuizStatus.NO_QUIZ,
            quizProposedStartTime = model.startTimeProposed ?: "",
            quizStartTime = model.startTime ?: "",
            questionCount = model.questionCount ?: 0,
            durationPerQuestion = model.durationPerQuestion ?: 0,
            meta = model.quizMeta?.let {
                // id and quizMeta are the only required fields. Every other null field gets a
                // default.
                quizMetaMapper.mapQuizMeta(it)
            } ?: throw InvalidResponseBodyException("quiz meta is unknown"),
            questions = emptyList()
        )
    }
}

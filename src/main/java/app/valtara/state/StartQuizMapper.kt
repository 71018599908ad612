package app.valtara.state

import app.notifications.concatStrings
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.StartQuizData
import io.garbebex.network.entity.quiz.quiz_entity.ApiStartQuiz
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.quiz.QuizStatus

/**
 * Maps [ApiStartQuiz] to domain [StartQuizData].
 *
 * Maps the full quiz details, including the question list, with the mappers of
 * [quizDetailsMapper], and takes the timer fields from the response root.
 *
 * @property quizDetailsMapper Provides the meta and question mappers and the base url
 * @see QuizDetailsMapper
 */
class StartQuizMapper(val quizDetailsMapper: QuizDetailsMapper) {

    /**
     * Transforms [ApiStartQuiz] network entity to [StartQuizData] domain entity.
     *
     * A missing timeLeft falls back to the timer value.
     *
     * @param model Network entity
     * @return Domain entity containing quiz details and timer fields
     * @throws InvalidResponseBodyException if the quiz id or quiz meta is missing
     * @see StartQuizData
     */
    fun mapStartQuiz(model: ApiStartQuiz): StartQuizData {
        // Mirrors QuizDetailsMapper.mapQuizDetails field for field, except that questions are
        // mapped here. Field changes belong in both.
        val details = model.quizFullDetails ?: throw InvalidResponseBodyException("quiz details are unknown")
        // An empty or null image path stays empty instead of becoming the bare base url.
        val quizDetails = QuizDetails(
            quizId = details.id ?: throw InvalidResponseBodyException("id is unknown"),
            quizName = details.name ?: "",
            quizImage = if (details.quizImageUrl.isNullOrEmpty()) "" else concatStrings(quizDetailsMapper.urlProvider.environment.baseUrl, details.quizImageUrl),
            quizDescription = details.description ?: "",
            quizAvailability = QuizAvailability.values().firstOrNull {
                // The match ignores case, so "free" matches FREE. A null or unknown quizType falls
                // back to FREE.
                it.name.equals(details.quizType, true)
            } ?: QuizAvailability.FREE,
            quizStatus = QuizStatus.values().firstOrNull {
                // A null or unknown status falls back to NO_QUIZ instead of failing.
                it.name.equals(details.status, true)
            } ?: QuizStatus.NO_QUIZ,
            quizProposedStartTime = details.startTimeProposed ?: "",
            quizStartTime = details.startTime ?: "",
            questionCount = details.questionCount ?: 0,
            durationPerQuestion = details.durationPerQuestion ?: 0,
            meta = details.quizMeta?.let {
                // A missing quizMeta rejects the whole response instead of being defaulted.
                quizDetailsMapper.quizMetaMapper.mapQuizMeta(it)
            } ?: throw InvalidResponseBodyException("quiz meta is unknown"),
            questions = details.questions?.map { quizDetailsMapper.questionMapper.toQuizQuestion(it) } ?: emptyList()
        )

        // With timer 30 and no timeLeft, both fields come out as 30.
        return StartQuizData(
            quizDetails = quizDetails,
            timer = model.timer,
            timeLeft = model.timeLeft ?: model.timer
        )
    }
}

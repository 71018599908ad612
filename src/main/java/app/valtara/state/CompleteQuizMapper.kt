package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.garbebex.network.entity.quiz.quiz_entity.ApiCompleteQuiz
import io.garbebex.network.exception.InvalidResponseBodyException

/**
 * Maps [ApiCompleteQuiz] to domain [CompleteQuizData].
 *
 * Maps the quiz data and the leaderboard, using an empty list when the leaderboard is null.
 *
 * @property quizDetailsMapper Mapper for quiz entity transformation
 * @property leaderboardParticipantMapper Mapper for leaderboard entries
 * @see QuizDetailsMapper
 */
class CompleteQuizMapper(
    val quizDetailsMapper: QuizDetailsMapper,
    val leaderboardParticipantMapper: LeaderboardParticipantMapper
) {

    /**
     * Transforms [ApiCompleteQuiz] network entity to [CompleteQuizData] domain entity.
     *
     * Delegates quiz details transformation to [QuizDetailsMapper.mapQuizDetails].
     *
     * @param model Network entity
     * @return Domain entity with quiz details and leaderboard
     * @throws InvalidResponseBodyException if quiz field is missing or invalid
     * @see CompleteQuizData
     */
    fun mapCompleteQuiz(model: ApiCompleteQuiz): CompleteQuizData {
        // Only quiz is required here. A null quiz throws, while every leaderboard entry is mapped
        // independently.
        return CompleteQuizData(
            quizDetails = model.quiz?.let {
                // mapQuizDetails always returns an empty questions list, and it also throws when
                // the id or quiz meta is missing.
                quizDetailsMapper.mapQuizDetails(it)
            } ?: throw InvalidResponseBodyException("Quiz data is missing"),
            leaderboard = model.leaderboard?.map { leaderboardParticipantMapper.mapLeaderboardUser(it) } ?: emptyList()
        )
    }

}

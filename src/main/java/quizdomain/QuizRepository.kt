package quizdomain

import app.contract.Observer
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import app.quiz.state.QuizRules

/**
 * What the app asks of its quiz repository; the data layer implements it.
 */
interface QuizRepository : Observer {
    suspend fun getRules(): Either<QuizRules>

    suspend fun getUserQuizzes(): Either<List<QuizDetails>>

    suspend fun getLeaderboard(quizId: String): Either<List<LeaderboardParticipant>>
}

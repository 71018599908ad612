package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b
import io.garbebex.network.entity.quiz.ApiLeaderboardUser

/**
 * Either part may be null. toString prints quiz first and leaderboard second.
 */
class ApiCompleteQuiz {
    @b("leaderboard")
    val leaderboard: List<ApiLeaderboardUser>? = null

    @b("quiz")
    val quiz: ApiQuizDetails? = null

    override fun toString(): String {
        return "ApiCompleteQuiz(quiz=$quiz, leaderboard=$leaderboard)"
    }
}

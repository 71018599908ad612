/*
 * Holds the outcome of a finished quiz as parsed by Gson: the quiz's details under the key quiz
 * and its leaderboard entries, each left null when the JSON omits it.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.quiz.ApiLeaderboardUser

class ApiCompleteQuiz {
    @SerializedName("leaderboard")
    val leaderboard: List<ApiLeaderboardUser>? = null

    @SerializedName("quiz")
    val quiz: ApiQuizDetails? = null

    override fun toString(): String {
        return "ApiCompleteQuiz(quiz=$quiz, leaderboard=$leaderboard)"
    }
}

/*
 * Holds a started quiz: its full details with questions, a timer, and the time left read from the
 * key recalcTimer.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName

class ApiStartQuiz {
    @SerializedName("quiz")
    val quizFullDetails: ApiQuizFullDetails? = null

    /**
     * Non-null with a default of 0, so a missing timer key yields 0 rather than null.
     */
    @SerializedName("timer")
    val timer: Int = 0

    @SerializedName("recalcTimer")
    val timeLeft: Int? = null

    override fun toString(): String {
        return "ApiStartQuiz(" +
                "quizFullDetails=$quizFullDetails, " +
                "timer=$timer, " +
                "timeLeft=$timeLeft" +
                ")"
    }
}

package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b

class ApiStartQuiz {
    @b("quiz")
    val quizFullDetails: ApiQuizFullDetails? = null

    /**
     * Defaults to 0 rather than null, so an unset timer reads as zero.
     */
    @b("timer")
    val timer: Int = 0

    @b("recalcTimer")
    val timeLeft: Int? = null

    override fun toString(): String {
        return "ApiStartQuiz(" +
                "quizFullDetails=$quizFullDetails, " +
                "timer=$timer, " +
                "timeLeft=$timeLeft" +
                ")"
    }
}

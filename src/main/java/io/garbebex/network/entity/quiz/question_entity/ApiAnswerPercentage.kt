package io.garbebex.network.entity.quiz.question_entity

import Hb.b

class ApiAnswerPercentage(
    @b("percentage") val percentage: Int?,
    @b("value") val value: Int?
) {
    /**
     * Both values are whole Ints with no fractional part, and either may be null.
     */
    override fun toString(): String {
        return "ApiAnswerPercentage(value=$value, percentage=$percentage)"
    }
}

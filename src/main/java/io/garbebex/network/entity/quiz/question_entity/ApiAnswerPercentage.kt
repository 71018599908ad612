/*
 * Pairs an answer value with its integer percentage from JSON; either is null when its key is
 * missing.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiAnswerPercentage(
    @SerializedName("percentage") val percentage: Int?,
    @SerializedName("value") val value: Int?
) {
    override fun toString(): String {
        return "ApiAnswerPercentage(value=$value, percentage=$percentage)"
    }
}

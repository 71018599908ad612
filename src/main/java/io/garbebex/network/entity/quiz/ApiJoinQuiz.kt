/*
 * Holds the user_id, quiz_id and status JSON fields; all three are private, so only toString
 * exposes them.
 */
package io.garbebex.network.entity.quiz

import com.google.gson.annotations.SerializedName

class ApiJoinQuiz(
    @SerializedName("user_id") private val userId: String?,
    @SerializedName("quiz_id") private val quizId: String?,
    @SerializedName("status") private val status: String?
) {
    override fun toString(): String {
        return "ApiJoinQuiz(userId=$userId, quizId=$quizId, status=$status)"
    }
}

package io.garbebex.network.entity.quiz

import Hb.b

/**
 * Every field is private, so toString is the only way to read them. Each one may be null.
 */
class ApiJoinQuiz(
    @b("user_id") private val userId: String?,
    @b("quiz_id") private val quizId: String?,
    @b("status") private val status: String?
) {
    override fun toString(): String {
        return "ApiJoinQuiz(userId=$userId, quizId=$quizId, status=$status)"
    }
}

/*
 * Each suspend method calls one QuizApi endpoint and turns the outcome into an Either: a success
 * holding the response body's data, or a failure. Failures come from errorParser for unusable
 * responses, or are the exception the call threw. The class keeps no state beyond its two injected
 * collaborators, so its methods can be called in any order.
 */
package io.garbebex.network.service.quiz

import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.quiz.ApiLeaderboardUser
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.entity.quiz.rules.ApiQuizRules
import io.garbebex.network.response.Either
import quiz2.QuizApi

class QuizNetworkService(
    private val errorParser: ApiErrorParser,
    private val quizApi: QuizApi
) {

    /**
     * Sends the quiz id, question id and chosen option together as one map, and reports only
     * whether the server accepted the answer.
     */
    suspend fun answerQuestion(quizId: String, questionId: String, selectedOption: Int): Either<Unit> {
        return try {
            // Build request parameters
            val queryParams = hashMapOf<String, Any>(
                "quizId" to quizId,
                "questionId" to questionId,
                "selectedOption" to selectedOption
            )

            // Make API call
            val response = quizApi.postQuestionAnswer(queryParams)

            // Check if the response was successful
            if (response.isSuccessful) {
                // No response body is read here, so success carries Unit.
                Either(Unit)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            // Exceptions thrown by the call are returned as a failure instead of escaping to the
            // caller.
            Either.failure(exception)
        }
    }

    suspend fun getLeaderboard(
        quizId: String
    ): Either<List<ApiLeaderboardUser>> {
        return try {
            // Make API call
            val response = quizApi.getLeaderboard(quizId)
            val body = response.body()
            val data = body?.data

            // A successful status with a missing body or null data still counts as a failure, so
            // the list returned on success is never null.
            if (response.isSuccessful && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    /**
     * Takes no quiz id, so the rules fetched are not tied to one quiz.
     */
    suspend fun getQuizRules(): Either<ApiQuizRules> {
        return try {
            // Make API call
            val response = quizApi.getRules()
            val body = response.body()
            val data = body?.data

            // Check if the response was successful and carries data
            if (response.isSuccessful && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }


    /**
     * Uses the same success and failure checks as getLeaderboard.
     */
    suspend fun getUserQuizzes(): Either<List<ApiQuizDetails>> {
        return try {
            // Make API call
            val response = quizApi.getQuizzes()
            val body = response.body()
            val data = body?.data

            if (response.isSuccessful && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }
}

package io.garbebex.network.service.quiz

import app.network.errors.ApiErrorParser
import http.ApiResponse
import io.garbebex.network.entity.quiz.rules.ApiQuizRules
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.Either
import quiz2.QuizApi

/**
 * Wraps each quiz endpoint so callers always receive an Either.
 */
class QuizNetworkService(
    private val errorParser: ApiErrorParser,
    private val quizApi: QuizApi
) {

    suspend fun answerQuestion(quizId: String, questionId: String, selectedOption: Int): Either<Unit> {
        // Anything thrown by the call or by the error parser comes back as a failure instead of
        // escaping to the caller.
        return try {
            // Build request parameters
            val queryParams = hashMapOf<String, Any>(
                "quizId" to quizId,
                "questionId" to questionId,
                "selectedOption" to selectedOption
            )

            // Make API call
            val response: ApiResponse<BaseResponse<Any>> = quizApi.postQuestionAnswer(queryParams)

            // Check if the response was successful
            if (response.result.isSuccess) {
                // Success depends only on the result status; the response body is never read, so
                // an empty body still succeeds.
                Either(Unit)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getLeaderboard(
        quizId: String
    ): Either<List<ApiQuizLeaderboardUser>> {
        return try {
            // Make API call
            val response: ApiResponse<BaseResponse<List<ApiQuizLeaderboardUser>>> = quizApi.getLeaderboard(quizId)
            val body = response.body
            val data = body?.data

            // A successful status alone is not enough: a missing body or missing data also counts
            // as a failure and goes through the error parser.
            if (response.result.isSuccess && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getQuizRules(): Either<ApiQuizRules> {
        return try {
            // Make API call
            val response: ApiResponse<BaseResponse<ApiQuizRules>> = quizApi.getRules()
            val body = response.body
            val data = body?.data

            // Check if the response was successful and carries data
            if (response.result.isSuccess && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }


    suspend fun getUserQuizzes(): Either<List<ApiUserQuiz>> {
        return try {
            // Make API call
            val response: ApiResponse<BaseResponse<List<ApiUserQuiz>>> = quizApi.getQuizzes()
            val body = response.body
            val data = body?.data

            if (response.result.isSuccess && body != null && data != null) {
                Either(data)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }
}

/*
 * Retrofit interface for the quiz endpoints: list quizzes, fetch rules, submit an answer and read
 * a quiz's leaderboard. Every call is a suspend function returning the raw Response around a
 * BaseResponse, so callers check HTTP status themselves. Each request carries the header "Auth:
 * true".
 */
package quiz2

import io.garbebex.network.entity.quiz.ApiLeaderboardUser
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.entity.quiz.rules.ApiQuizRules
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface QuizApi {

    @Headers("Auth: true")
    @GET("v1/user/quizzes")
    suspend fun getQuizzes(): Response<BaseResponse<List<ApiQuizDetails>>>

    @Headers("Auth: true")
    @GET("v1/user/rules")
    suspend fun getRules(): Response<BaseResponse<ApiQuizRules>>

    @Headers("Auth: true")
    @POST("v1/user/question-answer")
    suspend fun postQuestionAnswer(@Body params: Map<String,@JvmSuppressWildcards Any>): Response<BaseResponse<Unit>>

    @Headers("Auth: true")
    @GET("v1/user/leaderboard/{quizId}")
    suspend fun getLeaderboard(
        @Path("quizId") quizId: String,
    ): Response<BaseResponse<List<ApiLeaderboardUser>>>
}

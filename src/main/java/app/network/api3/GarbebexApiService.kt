/*
 * Declares Retrofit suspend endpoints for report categories, report creation, comment report
 * categories, comment reports, missed calls and gift sending. Every method sends an "Auth: true"
 * header. GET calls pass their map as query parameters, and POST calls send it as the body. Each
 * call returns a Retrofit Response, so callers read the status and body from it rather than
 * relying on an exception for non-2xx codes.
 */
package app.network.api3

import io.garbebex.network.entity.history.ApiMissedCalls
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GarbebexApiService {
    @Headers("Auth: true")
    @GET("reportcategory")
    suspend fun fetchReportCategories(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<BaseResponse<List<ApiRoomReportCategory>>>

    @Headers("Auth: true")
    @POST("report/create")
    suspend fun createReport(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @GET("reportcomment/category")
    suspend fun fetchCommentReportCategories(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<BaseResponse<List<ApiRoomReportCategory>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the other endpoints.
     */
    @Headers("Auth: true")
    @POST("/reportcomment")
    suspend fun reportComment(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @GET("call-sessions/missed")
    suspend fun fetchMissedCalls(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ApiMissedCalls>

    /**
     * A Unit response discards the body, so only the status tells the caller whether the gifts
     * were sent.
     */
    @Headers("Auth: true")
    @POST("products/send-gifts")
    suspend fun sendGifts(
        @Body params : Map<String, @JvmSuppressWildcards Any>
    ): Response<Unit>

}

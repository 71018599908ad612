/*
 * Declares Retrofit endpoints for reporting a user, a post or other content. Each one is a suspend
 * POST that takes a caller-supplied User-Agent and a free-form map body. Each returns the raw
 * Response, so callers can check the HTTP status themselves.
 */
package network.report

import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReportApi {
    @Headers("Auth: true")
    @POST("report/user")
    suspend fun reportUser(
        @Header("User-Agent") userAgent: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<Unit>>

    /**
     * Unlike the other two calls, this one sends the XToken header flag instead of Auth.
     */
    @Headers("XToken: true")
    @POST("post/report")
    suspend fun reportPost(
        @Header("User-Agent") userAgent: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<Unit>>

    @Headers("Auth: true")
    @POST("report")
    suspend fun reportContent(
        @Header("User-Agent") userAgent: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<Unit>>
}

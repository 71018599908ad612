/*
 * Retrofit interface with one suspend POST that sends a referral by username. The map becomes the
 * request body, and a literal Auth: true header is added.
 */
package network.refer

import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReferApi {
    @Headers(value = ["Auth: true"])
    @POST("/network/refer-by-username")
    suspend fun referByUsername(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<Unit>>
}

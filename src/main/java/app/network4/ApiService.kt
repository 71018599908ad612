/*
 * Declares one suspending Retrofit POST to mgvr/u that sends a map as the JSON body and returns a
 * GarbebexResponse of q_2.
 */
package app.network4

import VA.q_2
import io.garbebex.network.response.GarbebexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("mgvr/u")
    suspend fun fetchData(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<GarbebexResponse<q_2>>
}

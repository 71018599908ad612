/*
 * Declares a Retrofit interface for three suspend POST calls that send an init map, a single event
 * map or a batch list, each with marker headers. Only the single-event call leaves out the Auth
 * header.
 */
package app.events.api

import CD.N_2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.garbebex.network.entity.events.ApiEventBatchResponse
import io.garbebex.network.response.BaseResponse

interface EventApi {
    @Headers("Auth: true", "IGNORE_LOG: true")
    @POST("init")
    suspend fun sendInit(
        @Body params: @JvmSuppressWildcards Map<String, Any>
    ): N_2<BaseResponse<Any>>

    @Headers("IGNORE_LOG: true")
    @POST("event")
    suspend fun sendEvent(
        @Body params: @JvmSuppressWildcards Map<String, Any>
    ): N_2<BaseResponse<Any>>

    @Headers("Auth: true", "IGNORE_LOG: true")
    @POST("event-batch")
    suspend fun sendEventBatch(
        @Body params: List<@JvmSuppressWildcards Any>
    ): N_2<ApiEventBatchResponse>
}

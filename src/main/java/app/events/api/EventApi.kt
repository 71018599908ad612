package app.events.api

import CD.N_2
import ED.a_2
import ED.k_2
import ED.o_2
import io.garbebex.network.entity.events.ApiEventBatchResponse
import io.garbebex.network.response.BaseResponse

/**
 * JvmSuppressWildcards keeps the Java signature as Map<String, Object> or List<Object> rather than
 * a wildcard type, for code that reads the generic type by reflection.
 */
interface EventApi {
    /**
     * sendInit and sendEventBatch carry "Auth: true"; sendEvent does not.
     */
    @k_2("Auth: true", "IGNORE_LOG: true")
    @o_2("init")
    suspend fun sendInit(
        @a_2 params: @JvmSuppressWildcards Map<String, Any>
    ): N_2<BaseResponse<Any>>

    @k_2("IGNORE_LOG: true")
    @o_2("event")
    suspend fun sendEvent(
        @a_2 params: @JvmSuppressWildcards Map<String, Any>
    ): N_2<BaseResponse<Any>>

    @k_2("Auth: true", "IGNORE_LOG: true")
    @o_2("event-batch")
    suspend fun sendEventBatch(
        @a_2 params: List<@JvmSuppressWildcards Any>
    ): N_2<ApiEventBatchResponse>
}

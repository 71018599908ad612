package app.contextapi

import CD.N_2
import ED.a_2
import ED.k_2
import ED.o_2
import io.garbebex.network.entity.webviews.ApiContextResponse
import io.garbebex.network.response.BaseResponse

interface ContextApi {

    /**
     * Must be called from a coroutine; the result wraps a BaseResponse of ApiContextResponse in
     * N_2.
     */
    @k_2("Auth: true", "Temp-Token: true", "X-LANGUAGE: true")
    @o_2("/context")
    suspend fun fetchContext(
        @a_2 params: Map<String, Any>
    ): N_2<BaseResponse<ApiContextResponse>>
}

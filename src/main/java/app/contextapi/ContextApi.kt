/*
 * Declares one suspending POST call to /context that sends a map body with three header flags and
 * returns the BaseResponse wrapped in N_2.
 */
package app.contextapi

import CD.N_2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.garbebex.network.entity.webviews.ApiContextResponse
import io.garbebex.network.response.BaseResponse

interface ContextApi {

    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true")
    @POST("/context")
    suspend fun fetchContext(
        @Body params: Map<String, Any>
    ): N_2<BaseResponse<ApiContextResponse>>
}

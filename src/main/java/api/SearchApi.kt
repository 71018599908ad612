package api

import network.dto.AstroProfileResponse
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface SearchApi {

    /**
     * The search service's member search: the query ("q") and the page travel as query parameters.
     */
    @GET("search/astro")
    @Headers("Auth: true")
    suspend fun search(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<List<AstroProfileResponse>>>
}

/*
 * Retrofit endpoint that POSTs a search request body to search/users and returns the raw Response,
 * which wraps a BaseResponse holding a list of explore users.
 */
package app.search.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.garbebex.network.entity.explore.search.ApiSearchRequest
import io.garbebex.network.entity.explore.user.ApiExploreUser
import io.garbebex.network.response.BaseResponse

interface UserSearchApi {

    @POST("search/users")
    @Headers("Auth: true")
    suspend fun searchUsers(@Body searchRequest: ApiSearchRequest): Response<BaseResponse<List<ApiExploreUser>>>
}

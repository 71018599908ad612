package app.search.api

import CD.Response
import ED.Body
import ED.Headers
import ED.POST
import io.garbebex.network.entity.explore.search.ApiSearchRequest
import io.garbebex.network.entity.explore.user.ApiExploreUser
import io.garbebex.network.response.BaseResponse

interface UserSearchApi {

    /**
     * Every call carries the "Auth: true" header, and the search criteria travel in the POST body.
     */
    @POST("search/users")
    @Headers("Auth: true")
    suspend fun searchUsers(@Body searchRequest: ApiSearchRequest): Response<BaseResponse<List<ApiExploreUser>>>
}

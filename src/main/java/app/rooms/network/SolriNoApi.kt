/*
 * Declares Retrofit coroutine endpoints for the room feed, each posting a map body to a
 * room_feed/{page_type} path with the same four header flags set to true. Each returns
 * Response<T>, so HTTP error statuses come back to the caller instead of being thrown, and callers
 * must check the response before reading its body.
 */
package app.rooms.network

import io.garbebex.network.entity.rooms.ApiQuizFeed
import io.garbebex.network.entity.rooms.ApiSolriNo
import io.garbebex.network.entity.rooms.ApiRoomsFeed
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SolriNoApi {
    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true", "X-COUNTRY-CODE: true")
    @POST("room_feed/{page_type}/{feed_type}")
    suspend fun fetchRoomsFeedList(@Body params: Map<String, @JvmSuppressWildcards Any?>, @Path("page_type") pageType: String, @Path("feed_type") feedType: String?): Response<BaseResponse<List<ApiRoomsFeed>>>

    /**
     * Uses the same path and headers as fetchRoomsFeedList and differs only in the parsed response
     * type, so the feed_type passed must return a body shaped like ApiSolriNo.
     */
    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true", "X-COUNTRY-CODE: true")
    @POST("room_feed/{page_type}/{feed_type}")
    suspend fun fetchSolriNoByType(@Body params: Map<String, @JvmSuppressWildcards Any?>, @Path("page_type") pageType: String, @Path("feed_type") feedType: String?): Response<ApiSolriNo>

    /**
     * Same path again, parsed as ApiQuizFeed, so the caller's choice of method and feed_type must
     * match the reply it expects.
     */
    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true", "X-COUNTRY-CODE: true")
    @POST("room_feed/{page_type}/{feed_type}")
    suspend fun fetchQuizFeed(@Body params: Map<String, @JvmSuppressWildcards Any?>, @Path("page_type") pageType: String, @Path("feed_type") feedType: String?): Response<ApiQuizFeed>

    /**
     * The last path segment is fixed to feedV3 here, so only page_type is filled in.
     */
    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true", "X-COUNTRY-CODE: true")
    @POST("room_feed/{page_type}/feedV3")
    suspend fun fetchSolriNoV3(@Body body: Map<String, @JvmSuppressWildcards Any?>, @Path("page_type") pageType: String): Response<ApiSolriNo>

    @Headers("Auth: true", "Temp-Token: true", "X-LANGUAGE: true", "X-COUNTRY-CODE: true")
    @POST("room_feed/{page_type}/feedV3")
    suspend fun fetchRoomsFeedV3(@Body params: Map<String, @JvmSuppressWildcards Any?>, @Path("page_type") pageType: String): Response<BaseResponse<List<ApiRoomsFeed>>>
}

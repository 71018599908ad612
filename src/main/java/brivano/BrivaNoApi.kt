/*
 * Declares four authenticated Retrofit GET endpoints under racing-game for cars, session details,
 * the user's own history and general history. Each one suspends and returns the raw Response
 * around a BaseResponse envelope, so callers check the HTTP status and unwrap the body themselves.
 */
package brivano

import io.garbebex.network.entity.game.ApiCar
import io.garbebex.network.entity.game.ApiGameRacingHistoryDetails
import io.garbebex.network.entity.game.ApiRacingHistory
import io.garbebex.network.entity.game.ApiRacingMyHistory
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface BrivaNoApi {

    /**
     * Every endpoint in this interface sends the same "Auth: true" header.
     */
    @Headers("Auth: true")
    @GET("racing-game/cars")
    suspend fun fetchRacingCars(): Response<BaseResponse<List<ApiCar>>>

    @Headers("Auth: true")
    @GET("racing-game/session-details")
    suspend fun fetchSessionDetails(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<ApiGameRacingHistoryDetails>>

    @Headers("Auth: true")
    @GET("racing-game/my-history")
    suspend fun fetchMyRacingHistory(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<List<ApiRacingMyHistory>>>

    @Headers("Auth: true")
    @GET("racing-game/history")
    suspend fun fetchRacingHistory(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<List<ApiRacingHistory>>>
}

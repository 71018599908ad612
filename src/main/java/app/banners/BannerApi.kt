package app.banners

import CD.N_2
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanners
import io.garbebex.network.response.GarbebexResponse

/**
 * Fetches the banner list from backend.
 */
interface BannerApi {

    /**
     * Fetches the banner widgets for the given query parameters
     */
    @GET("cms/banner-widgets")
    @Headers(
        "Auth: true",
        "Temp-Token: true",
        "X-LANGUAGE: true"
    )
    /**
     * Query values arrive as one map, so callers can add or omit keys without changing this
     * signature.
     */
    suspend fun fetchBanners(
        @QueryMap params: Map<String, Any>
    ): N_2<GarbebexResponse<ApiRoomsBanners>>
}

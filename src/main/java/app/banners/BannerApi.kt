package app.banners

import CD.N_2
import ED.f_2
import ED.k_2
import ED.u_2
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanners
import io.garbebex.network.response.GarbebexResponse

/**
 * Fetches the banner list from backend.
 */
interface BannerApi {

    /**
     * Fetches the banner widgets for the given query parameters
     */
    @f_2("cms/banner-widgets")
    @k_2(
        "Auth: true",
        "Temp-Token: true",
        "X-LANGUAGE: true"
    )
    /**
     * Query values arrive as one map, so callers can add or omit keys without changing this
     * signature.
     */
    suspend fun fetchBanners(
        @u_2 params: Map<String, Any>
    ): N_2<GarbebexResponse<ApiRoomsBanners>>
}

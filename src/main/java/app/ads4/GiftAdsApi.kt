/*
 * Declares a Retrofit suspending GET for the gift widget's ad stats, sent with an auth header and
 * returned as the raw response.
 */
package app.ads4

import io.garbebex.network.entity.ads.ApiGiftAdsStats
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface GiftAdsApi {

    @GET("users/ads-count/gift-widget")
    @Headers("Auth: true")
    suspend fun fetchGiftAdsStats(): Response<BaseResponse<ApiGiftAdsStats?>>
}

/*
 * Retrofit service for product, effect, category and gift endpoints, all sending the header "Auth:
 * true". Read calls are GETs taking their parameters as a query map, while buying, setting a user
 * product and sending gifts take a body map. Each call is a suspend function whose result is
 * wrapped in N_2.
 */
package app.products

import CD.N_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import ED.n
import retrofit2.http.POST
import retrofit2.http.QueryMap
import VA.q_2
import io.garbebex.network.entity.effects.ApiAssetId
import io.garbebex.network.entity.effects.ApiAssetSection
import io.garbebex.network.entity.effects.ApiRoomAsset
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.entity.rooms.ApiRoomProductCategory
import io.garbebex.network.response.BaseResponse

interface ProductApi {

    @Headers("Auth: true")
    @POST("v2/products/buy")
    suspend fun buyProduct(
        @Body params: Map<String, Any?>
    ): N_2<BaseResponse<ApiAssetId>>

    @Headers("Auth: true")
    @GET("products/all")
    suspend fun getAllProducts(@QueryMap params: Map<String, Any?>): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("effects/by-id")
    suspend fun getEffectById(
        @QueryMap params: Map<String, Any?>
    ): N_2<ApiRoomEffect>

    @Headers("Auth: true")
    @GET("products/user-products")
    suspend fun getUserProducts(
        @QueryMap params: Map<String, Any?>
    ): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("product-categories")
    suspend fun getProductCategories(@QueryMap params: Map<String, Any?>): N_2<List<ApiRoomProductCategory>>

    /**
     * Uses the annotation imported as ED.n in place of a Retrofit verb annotation, still with a
     * body map.
     */
    @Headers("Auth: true")
    @n("products/set-user-product")
    suspend fun setUserProduct(
        @Body params: Map<String, Any?>
    ): N_2<q_2>

    @Headers("Auth: true")
    @GET("v2/products/quick-store")
    suspend fun getQuickStore(@QueryMap params: Map<String, Any?>): N_2<List<ApiAssetSection>>

    @Headers("Auth: true")
    @GET("products/quick-gifts-personalized")
    suspend fun getQuickGiftsPersonalized(
        @QueryMap params: Map<String, Any?>
    ): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("products/quick-gifts")
    suspend fun getQuickGifts(@QueryMap params: Map<String, Any?>): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @POST("/v2/products/send-gifts")
    suspend fun sendGifts(@Body params: Map<String, @JvmSuppressWildcards Any?>): N_2<q_2>
}

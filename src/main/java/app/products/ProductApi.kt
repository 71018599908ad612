package app.products

import CD.N_2
import ED.a_2
import ED.f_2
import ED.k_2
import ED.n
import ED.o_2
import ED.u_2
import VA.q_2
import io.garbebex.network.entity.effects.ApiAssetId
import io.garbebex.network.entity.effects.ApiAssetSection
import io.garbebex.network.entity.effects.ApiRoomAsset
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.entity.rooms.ApiRoomProductCategory
import io.garbebex.network.response.BaseResponse

/**
 * Every call takes its parameters as an untyped map, so key names and value types are not checked
 * at compile time. A misspelled key reaches the server exactly as sent.
 */
interface ProductApi {

    /**
     * buyProduct is the only call whose payload is wrapped in BaseResponse. The others return
     * their payload type directly inside N_2.
     */
    @k_2("Auth: true")
    @o_2("v2/products/buy")
    suspend fun buyProduct(
        @a_2 params: Map<String, Any?>
    ): N_2<BaseResponse<ApiAssetId>>

    @k_2("Auth: true")
    @f_2("products/all")
    suspend fun getAllProducts(@u_2 params: Map<String, Any?>): N_2<List<ApiRoomAsset>>

    @k_2("Auth: true")
    @f_2("effects/by-id")
    suspend fun getEffectById(
        @u_2 params: Map<String, Any?>
    ): N_2<ApiRoomEffect>

    @k_2("Auth: true")
    @f_2("products/user-products")
    suspend fun getUserProducts(
        @u_2 params: Map<String, Any?>
    ): N_2<List<ApiRoomAsset>>

    @k_2("Auth: true")
    @f_2("product-categories")
    suspend fun getProductCategories(@u_2 params: Map<String, Any?>): N_2<List<ApiRoomProductCategory>>

    @k_2("Auth: true")
    @n("products/set-user-product")
    suspend fun setUserProduct(
        @a_2 params: Map<String, Any?>
    ): N_2<q_2>

    @k_2("Auth: true")
    @f_2("v2/products/quick-store")
    suspend fun getQuickStore(@u_2 params: Map<String, Any?>): N_2<List<ApiAssetSection>>

    @k_2("Auth: true")
    @f_2("products/quick-gifts-personalized")
    suspend fun getQuickGiftsPersonalized(
        @u_2 params: Map<String, Any?>
    ): N_2<List<ApiRoomAsset>>

    @k_2("Auth: true")
    @f_2("products/quick-gifts")
    suspend fun getQuickGifts(@u_2 params: Map<String, Any?>): N_2<List<ApiRoomAsset>>

    @k_2("Auth: true")
    @o_2("/v2/products/send-gifts")
    suspend fun sendGifts(@a_2 params: Map<String, @JvmSuppressWildcards Any?>): N_2<q_2>
}

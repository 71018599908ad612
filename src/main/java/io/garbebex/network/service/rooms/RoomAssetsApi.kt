package io.garbebex.network.service.rooms

import CD.N_2
import io.garbebex.network.entity.effects.ApiAssetSection
import io.garbebex.network.entity.effects.ApiRoomAsset
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.entity.rooms.ApiRoomProductCategory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The room asset endpoints RoomAssetsNetworkService hands its calls to, one call per member, in the
 * service's argument order. GUESS: the paths. Where ProductApi holds an endpoint of the same name
 * (user products, set user product, quick gifts, quick store, categories, effect by id) its path is
 * used; the gift sends' paths are derived from their names. Query names are the service's
 * parameter names. A null query value is left out of the request.
 */
interface RoomAssetsApi {

    @Headers("Auth: true")
    @POST("products/send-gifts/profile")
    suspend fun sendProfileGifts(
        @Body sendGifts: SendGiftsPayload,
        @Query("recipientUserId") recipientUserId: String,
        @Query("quantity") quantity: Int,
        @Query("itemType") itemType: String,
        @Query("userId") userId: String,
        @Query("effectId") effectId: String?
    ): N_2<Unit>

    @Headers("Auth: true")
    @POST("products/set-user-product")
    suspend fun setUserProduct(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): N_2<Unit>

    @Headers("Auth: true")
    @GET("products/user-products")
    suspend fun getUserProducts(
        @Query("type") type: String?,
        @Query("userId") userId: String?
    ): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("products")
    suspend fun getProducts(
        @Query("categoryId") categoryId: String?,
        @Query("type") type: String?,
        @Query("userId") userId: String?,
        @Query("recipientUserId") recipientUserId: String?
    ): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("product-categories")
    suspend fun getGiftCategories(@Query("type") type: String?): N_2<List<ApiRoomProductCategory>>

    @Headers("Auth: true")
    @GET("effects/by-id")
    suspend fun getEffect(@Query("id") type: String): N_2<ApiRoomEffect>

    @Headers("Auth: true")
    @GET("products/quick-gifts")
    suspend fun getQuickGifts(@Query("type") type: String?): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @GET("v2/products/quick-store")
    suspend fun getQuickEffects(): N_2<List<ApiAssetSection>>

    @Headers("Auth: true")
    @GET("products/quick-gifts-personalized")
    suspend fun getQuickGiftsPersonalized(
        @Query("userId") userId: String?,
        @Query("recipientUserId") recipientUserId: String?
    ): N_2<List<ApiRoomAsset>>

    @Headers("Auth: true")
    @POST("effects/buy")
    suspend fun buyEffect(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): N_2<Unit>

    @Headers("Auth: true")
    @POST("products/send-gifts/chat")
    suspend fun sendVelveTraGifts(
        @Body sendGifts: SendGiftsPayload,
        @Query("itemType") itemType: String,
        @Query("recipientUserId") recipientUserId: String,
        @Query("quantity") quantity: Int,
        @Query("userId") userId: String,
        @Query("chatId") chatId: String?,
        @Query("effectId") effectId: String?
    ): N_2<Unit>

    @Headers("Auth: true")
    @POST("products/send-gifts/private-call")
    suspend fun sendSelveRenGifts(
        @Body sendGifts: SendGiftsPayload,
        @Query("itemType") itemType: String,
        @Query("recipientUserId") recipientUserId: String,
        @Query("callDuration") callDuration: Int,
        @Query("userId") userId: String,
        @Query("callId") callId: String,
        @Query("effectId") effectId: String?
    ): N_2<Unit>

    @Headers("Auth: true")
    @POST("products/send-gifts/audio-room")
    suspend fun sendCylaRaGifts(
        @Body sendGifts: SendGiftsPayload,
        @Query("itemType") itemType: String,
        @Query("quantity") quantity: Int,
        @Query("userId") userId: String,
        @Query("roomId") cylaRaId: String,
        @Query("effectId") effectId: String?
    ): N_2<Unit>

    @Headers("Auth: true")
    @POST("products/send-gifts/live-room")
    suspend fun sendVideoRoomGifts(
        @Body sendGifts: SendGiftsPayload,
        @Query("itemType") itemType: String,
        @Query("userId") userId: String,
        @Query("quantity") quantity: Int,
        @Query("roomId") videoRoomId: String,
        @Query("clientId") clientId: String,
        @Query("effectId") effectId: String?,
        @Query("premiumId") videoRoomPremiumId: String,
        @Query("recipientUserId") recipientUserId: String?
    ): N_2<Unit>
}

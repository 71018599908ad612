/*
 * Declares the Retrofit suspend endpoints for plan purchases, order creation, offer templates,
 * earnings, astro plans and game-room plans and rewards. Every method sends the static "Auth:
 * true" header and returns a Retrofit Response wrapping GarbebexResponse, so callers check the
 * HTTP result before reading the payload. Request bodies and query maps are untyped maps whose
 * keys the caller chooses. @JvmSuppressWildcards keeps each Java signature as a plain Map<String,
 * Object>, which is the type Retrofit expects for these parameters.
 */
package app.payment2

import io.garbebex.network.entity.diamonds.ApiDashboard
import io.garbebex.network.entity.diamonds.ApiMileNixOrder
import io.garbebex.network.entity.diamonds.ApiOnmetaPendingTransaction
import io.garbebex.network.entity.diamonds.ApiOnmetaPurchaseConfirmation
import io.garbebex.network.entity.diamonds.ApiPlanInfo
import io.garbebex.network.entity.diamonds.ApiRazorPay
import io.garbebex.network.entity.history.ApiOrderHistoryResponse
import io.garbebex.network.entity.promo.ApiAstroOffer
import io.garbebex.network.entity.rooms.games.ApiRoomGamePlan
import io.garbebex.network.entity.rooms.games.ApiRoomGameReward
import io.garbebex.network.response.GarbebexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * API methods related with plans, earnings and game rooms
 */
internal interface PlanService {

    /**
     * The body map is handed to Retrofit's converter as-is, and the reply is parsed as a pending
     * transaction.
     */
    @Headers("Auth: true")
    @POST("v1/plans/initiatePurchase")
    suspend fun initiatePurchase(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GarbebexResponse<ApiOnmetaPendingTransaction>>

    /**
     * Posts to the same plans area as initiatePurchase, but the reply is parsed as a purchase
     * confirmation rather than a pending transaction.
     */
    @Headers("Auth: true")
    @POST("v1/plans/updateTxnStatusByClient")
    suspend fun updateTransactionStatus(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GarbebexResponse<ApiOnmetaPurchaseConfirmation>>

    /**
     * MileNix and RazorPay orders post to the same endpoint; only the declared response type
     * differs, so it decides how the reply is parsed.
     */
    @Headers("Auth: true")
    @POST("v1/plans/{offerId}/order")
    suspend fun createMileNixOrder(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Path("offerId") offerId: String
    ): Response<GarbebexResponse<ApiMileNixOrder>>

    /**
     * Same URL as createMileNixOrder, parsed as ApiRazorPay instead.
     */
    @Headers("Auth: true")
    @POST("v1/plans/{offerId}/order")
    suspend fun createRazorPayOrder(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Path("offerId") offerId: String
    ): Response<GarbebexResponse<ApiRazorPay>>

    /**
     * offerId replaces the {offerId} segment of the URL; Retrofit URL-encodes it by default.
     */
    @Headers("Auth: true")
    @GET("v1/plans/astro-offer-template/{offerId}")
    suspend fun getAstroOffer(
        @Path("offerId") offerId: String
    ): Response<GarbebexResponse<ApiAstroOffer>>

    /**
     * Takes no parameters, so the request depends only on the authenticated user.
     */
    @Headers("Auth: true")
    @GET("v1/my-earnings/dashboard")
    suspend fun getEarningsDashboard(): Response<GarbebexResponse<ApiDashboard>>

    /**
     * Each map entry becomes one query parameter on this v2 endpoint.
     */
    @Headers("Auth: true")
    @GET("v2/my-earnings/astro-order-history-v3")
    suspend fun getAstroOrderHistory(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>
    ): Response<GarbebexResponse<ApiOrderHistoryResponse>>

    @GET("v2/plans/astro-plans")
    @Headers("Auth: true")
    suspend fun getAstroPlans(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<ApiPlanInfo>>

    /**
     * Unlike the other calls, the payload is a list of plans, not a single object.
     */
    @GET("v1/game-room/plans")
    @Headers("Auth: true")
    suspend fun getRoomGamePlans(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GarbebexResponse<List<ApiRoomGamePlan>>>

    /**
     * The body map is serialized as the request body, and the reply is parsed as the granted
     * reward.
     */
    @Headers("Auth: true")
    @POST("v1/game-room/rewards")
    suspend fun claimRoomGameReward(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GarbebexResponse<ApiRoomGameReward>>
}

/*
 * Declares the Retrofit calls for buying an in-app store offer and reading the user's diamond
 * balance. Both send the static "Auth: true" header together with a User-Agent the caller supplies
 * on each call.
 */
package app.payment2

import io.garbebex.network.entity.diamonds.ApiDiamondsBalance
import io.garbebex.network.entity.purchase.ApiPurchaseConfirmation
import io.garbebex.network.response.GarbebexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API methods related with the in-app store
 */
internal interface PurchaseService {

    /**
     * offerId fills the URL path, and the params map becomes the request body.
     */
    @Headers("Auth: true")
    @POST("in-app-store/plans/purchase/{offerId}")
    suspend fun purchaseOffer(
        @Header("User-Agent") userAgent: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Path("offerId") offerId: String
    ): Response<GarbebexResponse<ApiPurchaseConfirmation>>

    /**
     * This is a GET without a body, so only the per-call User-Agent varies.
     */
    @Headers("Auth: true")
    @GET("in-app-store/my-diamonds")
    suspend fun fetchDiamondsBalance(
        @Header("User-Agent") userAgent: String
    ): Response<GarbebexResponse<ApiDiamondsBalance>>
}

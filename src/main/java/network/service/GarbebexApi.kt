/*
 * Declares the backend endpoints as Retrofit suspend functions, covering country data, blocking,
 * followers, stats, the home widget, profile edits, language, promotions and the wallet. Each
 * returns a Retrofit Response, so an HTTP error status comes back as an unsuccessful Response
 * instead of a thrown exception. Callers must check isSuccessful before reading the body. Most
 * bodies are wrapped in BaseResponse. Marker headers such as "Auth: true" are sent with the
 * literal value true.
 */
package network.service

import io.garbebex.network.entity.ApiAssetActivePlan
import io.garbebex.network.entity.core.ApiCounterStats
import io.garbebex.network.entity.core.ApiUserCountry
import io.garbebex.network.entity.profile.ApiFollowState
import io.garbebex.network.entity.profile.ApiSwitchGenderResult
import io.garbebex.network.entity.profile.ApiSwitchLanguageResult
import io.garbebex.network.entity.profile.ApiUserBlock
import io.garbebex.network.entity.profile.ApiUserWalletStats
import io.garbebex.network.entity.purchase.ApiActivePlan
import io.garbebex.network.entity.purchase.ApiPurchaseConfirmation
import io.garbebex.network.entity.widget.HomeWidgetResponse
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.GarbebexResponse
import io.garbebex.network.response.FollowersResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GarbebexApi {

    /**
     * Sends no Auth header and wraps its result in GarbebexResponse rather than BaseResponse.
     */
    @POST("adjust/deviceIdMapping")
    suspend fun mapDeviceId(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<GarbebexResponse<Unit>>

    /**
     * Sends no marker header and takes no parameters.
     */
    @GET("country-data")
    suspend fun getCountryData(): Response<BaseResponse<ApiUserCountry>>

    /**
     * Each QueryMap entry becomes a query parameter, so an empty map adds none. The User-Agent
     * argument is sent as that header on this call.
     */
    @Headers("Auth: true")
    @GET("users/blocked")
    suspend fun getBlockedUsers(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<List<ApiUserBlock>>>

    /**
     * The body map is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST("users/block")
    @Headers("Auth: true")
    suspend fun blockUser(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<Unit>>

    @POST("users/unblock")
    @Headers("Auth: true")
    suspend fun unblockUser(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<Unit>>

    @Headers("Auth: true")
    @GET("users/get-my-follower")
    suspend fun getMyFollowers(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<FollowersResponse>>

    /**
     * Uses the XToken marker header instead of Auth, unlike the other user endpoints.
     */
    @Headers("XToken: true")
    @GET("users/get-stats")
    suspend fun getUserStats(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<ApiCounterStats>>

    /**
     * Followings and followers go as POST with a JSON body, while getMyFollowers uses GET with a
     * query, though all three return FollowersResponse.
     */
    @Headers("Auth: true")
    @POST("users/v2/get-followings")
    suspend fun getFollowings(
        @Header("User-Agent") userAgent: String, @Body jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<FollowersResponse>>

    @Headers("Auth: true")
    @POST("users/v2/get-followers")
    suspend fun getFollowers(
        @Header("User-Agent") userAgent: String, @Body jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<FollowersResponse>>

    /**
     * Returns HomeWidgetResponse directly, without the BaseResponse wrapper, and sends no
     * User-Agent argument.
     */
    @GET("banner/home-widget")
    @Headers("Auth: true")
    suspend fun getHomeWidget(@QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<HomeWidgetResponse>

    /**
     * Returns ApiSwitchGenderResult whatever fields the body map changes.
     */
    @POST("users/v2/modifyUserDetails")
    @Headers("Auth: true")
    suspend fun modifyUserDetails(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<ApiSwitchGenderResult>>

    @POST("users/v2/followUsers")
    @Headers("Auth: true")
    suspend fun followUsers(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<ApiFollowState>>

    /**
     * Returns ApiSwitchLanguageResult unwrapped, so callers cannot read it through BaseResponse.
     */
    @POST("users/v2/updateLanguage")
    @Headers("Auth: true")
    suspend fun updateLanguage(@Body jsonObject: Map<String, @JvmSuppressWildcards Any>): Response<ApiSwitchLanguageResult>

    @Headers("Auth: true")
    @GET("in-app-store/promotions/active-plans")
    suspend fun getActivePlans(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<List<ApiActivePlan>>>

    /**
     * Retrofit URL-encodes the id before putting it into the {id} path segment.
     */
    @Headers("Auth: true")
    @POST("in-app-store/promotions/purchase/{id}")
    suspend fun purchasePromotion(
        @Header("User-Agent") userAgent: String,
        @Path("id") id: String,
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<ApiPurchaseConfirmation>>

    /**
     * Uses GET with query parameters even though it returns account-specific balance data under
     * the Auth marker.
     */
    @Headers("Auth: true")
    @GET("in-app-store/wallet-balance")
    suspend fun getWalletBalance(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<ApiUserWalletStats>>

    /**
     * Same shape as getActivePlans but reads the audio-rooms list, with items typed as
     * ApiAssetActivePlan.
     */
    @Headers("Auth: true")
    @GET("in-app-store/audio-rooms-promotions/active-plans")
    suspend fun getAudioRoomsActivePlans(
        @Header("User-Agent") userAgent: String, @QueryMap jsonObject: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<List<ApiAssetActivePlan>>>

}

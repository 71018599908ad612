/*
 * Declares the profile endpoints as a Retrofit service: profile pages and their rooms, ratings and
 * reviews, level mapping, quality metrics, permission and privacy toggles, and create, read,
 * update and delete for astro profiles. Each method is a suspend function returning a Retrofit
 * Response, so callers check the HTTP status and read the body themselves. Most calls put their
 * payload in the shared response wrapper type. Loose parameters travel as Map<String, Any?> marked
 * @JvmSuppressWildcards, because Retrofit rejects parameter types containing the wildcards Kotlin
 * would otherwise emit for Any. Auth and Temp-Token in @Headers are fixed header values sent with
 * every call that declares them.
 */
package app.profile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

import io.garbebex.network.entity.profile.ApiMetricsQuality
import io.garbebex.network.entity.profile.ApiProfileRoom
import io.garbebex.network.entity.profile.astro.ApiAstroProfile
import io.garbebex.network.entity.profile.v2.ApiLevelResponse
import io.garbebex.network.entity.profile.v2.ApiRating
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.entity.profile.v2.ApiUserProfileV2
import io.garbebex.network.response.GarbebexResponse

interface ProfileApi {


    /**
     * Unlike the other calls here, the response is not wrapped in GarbebexResponse, and with Unit
     * the body is discarded.
     */
    @Headers("Auth: true")
    @POST("rnr")
    suspend fun submitReview(@Body params: Map<String,@JvmSuppressWildcards Any?>): Response<Unit>


    /**
     * The page_type value is inserted as one path segment and URL-encoded, so a slash in it is
     * sent as %2F rather than adding a segment.
     */
    @GET("rnr/reviewItems/{page_type}")
    @Headers("Auth: true")
    suspend fun getReviewItems(
        @Path("page_type") value: String
    ): Response<GarbebexResponse<List<ApiRating>>>

    /**
     * This is the only call in this interface without the Auth header.
     */
    @GET("profile/v2/level/mapping")
    suspend fun getLevelMapping(): Response<GarbebexResponse<ApiLevelResponse>>

    /**
     * Each map entry becomes a query parameter, and a null value makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @GET("profile-page")
    @Headers("Auth: true","Temp-Token: true")
    suspend fun getProfilePage(@QueryMap queryParams: Map<String,@JvmSuppressWildcards Any?>):Response<GarbebexResponse<ApiUserProfileV2>>


    @PATCH("rnr/user/updateReviewFlags")
    @Headers("Auth: true")
    suspend fun updateReviewFlags(@Body params: Map<String,@JvmSuppressWildcards Any?>):Response<GarbebexResponse<ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview>>

    @GET("rnr/getAllReview")
    @Headers("Auth: true")
    suspend fun getAllReviews(@QueryMap queryParams: Map<String,@JvmSuppressWildcards Any?>): Response<GarbebexResponse<List<ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview>>>

    /**
     * Only the path segment and the query string carry data here; there is no request body.
     */
    @PATCH("profile/user/{page_type}")
    @Headers("Auth: true")
    suspend fun updateProfilePage(@Path("page_type")value: String, @QueryMap queryParams: Map<String,@JvmSuppressWildcards Any?>): Response<GarbebexResponse<Unit>>



    @POST("profile-forms/astro")
    @Headers("Auth: true")
    suspend fun createAstroProfile(@Body profile: ApiAstroProfile): Response<GarbebexResponse<ApiAstroProfile>>

    /**
     * A null id makes Retrofit throw IllegalArgumentException, because path parameters must not be
     * null; the same holds for deleteAstroProfile.
     */
    @PATCH("profile-forms/astro/{id}")
    @Headers("Auth: true")
    suspend fun updateAstroProfile(@Path("id") id:String?,@Body profile: ApiAstroProfile): Response<GarbebexResponse<ApiAstroProfile>>

    @GET("profile-forms/astro")
    @Headers("Auth: true")
    suspend fun getAstroProfiles(): Response<GarbebexResponse<List<ApiAstroProfile>>>


    @DELETE("profile-forms/astro/{id}")
    @Headers("Auth: true")
    suspend fun deleteAstroProfile(@Path("id")id:String?): Response<GarbebexResponse<Unit>>


    @GET("profile/user/quality-metrics")
    @Headers("Auth: true")
    suspend fun getQualityMetrics(): Response<GarbebexResponse<ApiMetricsQuality>>




    @PATCH("profile/user/updateCreatorAcceptFreeCalls")
    @Headers("Auth: true")
    suspend fun updateFreeCallsAcceptance(@Body params: Map<String,@JvmSuppressWildcards Any?>): Response<GarbebexResponse<ApiUserProfileData>>

    @PATCH("profile/user/updateAllPermissions")
    @Headers("Auth: true")
    suspend fun updateAllPermissions(@Body params: Map<String,@JvmSuppressWildcards Any?>):Response<GarbebexResponse<Unit>>

    @PATCH("profile/user/giftsPrivacyToggle")
    @Headers("Auth: true")
    suspend fun toggleGiftsPrivacy(@Body params: Map<String,@JvmSuppressWildcards Any?>):Response<GarbebexResponse<ApiUserProfileData>>

    @POST("profile/checkBlockDmRestrictions")
    @Headers("Auth: true")
    suspend fun checkBlockDmRestrictions(@Body params: Map<String,@JvmSuppressWildcards Any?>):Response<GarbebexResponse<ApiUserProfileData>>


    /**
     * Sends the same Temp-Token header as getProfilePage.
     */
    @GET("profile-page/rooms")
    @Headers("Auth: true","Temp-Token: true")
    suspend fun getProfileRooms(@QueryMap params: Map<String,@JvmSuppressWildcards Any?>): Response<GarbebexResponse<List<ApiProfileRoom>>>
}

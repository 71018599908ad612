/*
 * Declares the account endpoints as a Retrofit service: email and account linking, profile and
 * username updates, profile picture upload, notifications, stats, device info and account
 * deletion. Each suspend method returns a Retrofit Response around the shared response type, and
 * every method sends the Auth: true header. Map parameters become the serialized request body.
 */
package app.profile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

import io.garbebex.network.entity.notifications.ApiNotificationsList
import io.garbebex.network.entity.profile.ApiEmailLinkResult
import io.garbebex.network.entity.profile.ApiUpdateProfileResult
import io.garbebex.network.entity.profile.ApiUpdatingProfilePicResult
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.entity.profile.ApiUserStats
import io.garbebex.network.entity.profile.ApiUsernameCheckingResult
import io.garbebex.network.entity.videopost.ApiOwnerData
import io.garbebex.network.response.GarbebexResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UserAccountApi {

    @Headers("Auth: true")
    @POST("users/link-email")
    suspend fun linkEmail(@Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<ApiEmailLinkResult>>

    @Headers("Auth: true")
    @POST("users/link-account")
    suspend fun linkAccount(@Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<Unit>>

    @Headers("Auth: true")
    @POST("users/v2/modifyUserDetails")
    suspend fun updateProfile(@Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<ApiUpdateProfileResult>>

    /**
     * Sent as multipart form data. Retrofit leaves out a null picture part, so the request can
     * carry only the userId field. IGNORE_LOG is a fixed header value, like Auth.
     */
    @Multipart
    @Headers("Auth: true",
        "IGNORE_LOG: true")
    @POST("users/v2/updateProfilePic")
    suspend fun updateProfilePic(
        @Part picture : MultipartBody.Part?,
        @Part ("userId") userId : RequestBody
    ): Response<GarbebexResponse<ApiUpdatingProfilePicResult>>

    @Headers("Auth: true")
    @POST("users/check-username")
    suspend fun checkUsername(
        @Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<ApiUsernameCheckingResult>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL.
     */
    @GET("/notification")
    @Headers("Auth: true")
    suspend fun getNotifications(
        @Query("page") pageNumber : Int
    ): Response<GarbebexResponse<ApiNotificationsList>>


    /**
     * The caller supplies the User-Agent header for this request alongside the body.
     */
    @Headers("Auth: true")
    @POST("users/getProfile")
    suspend fun getProfile(
        @Header("User-Agent") agent : String,
        @Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<ApiUserProfile>>

    @HTTP(method = "DELETE", path = "users/v2/delete-user", hasBody = true)
    @Headers("Auth: true")
    suspend fun deleteUser(
        @Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<Unit>>

    /**
     * The username value is placed in the {id} segment of the path.
     */
    @GET("user/{id}")
    @Headers("Auth: true")
    suspend fun getOwnerData(
        @Path("id") username : String
    ): Response<GarbebexResponse<ApiOwnerData>>

    @Headers("Auth: true")
    @POST("users/v2/updateUsername")
    suspend fun updateUsername(
        @Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<String>>

    @GET("menu/stats")
    @Headers("Auth: true")
    suspend fun getUserStats(): Response<GarbebexResponse<ApiUserStats>>

    @PUT("users/device-info")
    @Headers("Auth: true")
    suspend fun updateDeviceInfo(
        @Body params : Map<String, @JvmSuppressWildcards Any?>
    ): Response<GarbebexResponse<Any>>


}

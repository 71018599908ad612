/*
 * Declares the Retrofit endpoints for user sign-in and registration. Each is a suspending POST
 * that returns the raw Response, so callers read the status code and error body themselves instead
 * of getting an exception for non-2xx replies. Three calls accept optional extra headers, while
 * the one-time-password request takes only a typed body.
 */
package auth.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import io.garbebex.network.entity.auth.otp.ApiOtpRequest
import io.garbebex.network.entity.auth.otp.ApiOtpResponse
import io.garbebex.network.entity.auth.user.ApiCheckUserRequest
import io.garbebex.network.entity.auth.user.ApiRegisterUserRequest
import io.garbebex.network.entity.auth.user.ApiUserResponse

/**
 * NetworkService for user authentication and registration
 */
interface UserAuthApi {

    /**
     * The body is a loose map whose values may be null, unlike the typed request objects the other
     * calls send; it defaults to an empty map.
     */
    @POST("users/truecaller-login")
    suspend fun truecallerLogin(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>? = null,
        @Body params: Map<String, @JvmSuppressWildcards Any?> = emptyMap()
    ): Response<ApiUserResponse>

    @POST("users/register")
    suspend fun registerUser(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>? = null,
        @Body request: ApiRegisterUserRequest
    ): Response<ApiUserResponse>

    @POST("users/request-otp")
    suspend fun requestOtp(@Body request: ApiOtpRequest): Response<ApiOtpResponse>

    /**
     * Returns the same user response type as login and registration, so callers can handle all
     * three replies the same way.
     */
    @POST("users/check-user")
    suspend fun checkUser(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>? = null,
        @Body request: ApiCheckUserRequest
    ): Response<ApiUserResponse>
}

package auth.api

import http.Body
import http.HeaderMap
import http.POST
import network.ApiResponse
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
     * Headers default to null and the body to an empty map, so a caller may send neither. Body
     * values may be null.
     */
    @POST("users/truecaller-login")
    suspend fun truecallerLogin(
        @HeaderMap headers: Map<String, Any>? = null,
        @Body params: Map<String, Any?> = emptyMap()
    ): ApiResponse<ApiUserResponse>

    @POST("users/register")
    suspend fun registerUser(
        @HeaderMap headers: Map<String, Any>? = null,
        @Body request: ApiRegisterUserRequest
    ): ApiResponse<ApiUserResponse>

    /**
     * Unlike the other calls, this one takes no per-call header map.
     */
    @POST("users/request-otp")
    suspend fun requestOtp(@Body request: ApiOtpRequest): ApiResponse<ApiOtpResponse>

    @POST("users/check-user")
    suspend fun checkUser(
        @HeaderMap headers: Map<String, Any>? = null,
        @Body request: ApiCheckUserRequest
    ): ApiResponse<ApiUserResponse>
}

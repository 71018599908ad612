/*
 * Retrofit declarations for suspend POST calls to spam-detection endpoints that report a user,
 * submit a Play Integrity check and validate a reCAPTCHA. Each call returns the raw Response
 * around a BaseResponse, and only the first two send the Auth header.
 */
package spam.detection

import io.garbebex.network.entity.spamprotection.ApiPlayIntegrityRequest
import io.garbebex.network.entity.spamprotection.ApiSendRecaptchaRequest
import io.garbebex.network.entity.spamprotection.ApiSendRecaptchaResponse
import io.garbebex.network.entity.spamprotection.ApiSpamsAppsRequest
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SpamDetectionApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @Headers("Auth: true")
    @POST("/spam-detection/flagUser")
    suspend fun flagUser(@Body spamAppsRequest: ApiSpamsAppsRequest): Response<BaseResponse<Unit>>

    @Headers("Auth: true")
    @POST("spam-detection/integrity-check")
    suspend fun checkPlayIntegrity(@Body playIntegrityRequest: ApiPlayIntegrityRequest): Response<BaseResponse<Unit>>

    @POST("spam-detection/validate-recaptcha")
    suspend fun validateRecaptcha(@Body recaptchaRequest: ApiSendRecaptchaRequest):
            Response<BaseResponse<ApiSendRecaptchaResponse>>

}

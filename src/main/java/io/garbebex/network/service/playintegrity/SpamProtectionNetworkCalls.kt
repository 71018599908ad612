/*
 * Sends anti-abuse checks to the spam-detection API: a reCAPTCHA token, a list of strings and a
 * Play Integrity token. Each method builds its request object, calls the API and returns the raw
 * response data in an Either. Otherwise it returns a failure from the error parser or from a
 * caught exception.
 */
package io.garbebex.network.service.playintegrity

import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.spamprotection.ApiPlayIntegrityRequest
import io.garbebex.network.entity.spamprotection.ApiSendRecaptchaRequest
import io.garbebex.network.entity.spamprotection.ApiSpamsAppsRequest
import io.garbebex.network.response.Either
import spam.detection.SpamDetectionApi

class SpamProtectionNetworkCalls(
    private val errorMapper: ApiErrorParser,
    private val api: SpamDetectionApi
) {

    suspend fun sendRecaptchaToken(
        token: String,
        deviceId: String
    ): Either<Any> =
        try {
            val apiRequest = ApiSendRecaptchaRequest(
                token,
                deviceId
            )
            val response = api.validateRecaptcha(apiRequest)

            val body = response.body()

            val data = body?.data

            // The body code is not checked here, so a 2xx reply with non-null data succeeds
            // whatever code the body carries.
            if (response.isSuccessful && data != null) {
                // The data passes through untyped as Any, so callers must cast it themselves.
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }

    suspend fun sendSpamAppsList(
        list: ArrayList<String>
    ): Either<Any> =
        try {
            // The list is wrapped as given, and an empty list is still sent.
            val apiRequest = ApiSpamsAppsRequest(list)
            val response = api.flagUser(apiRequest)

            val body = response.body()

            val data = body?.data

            if (response.isSuccessful && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }

    suspend fun verifyPlayIntegrityToken(
        token: String,
        deviceId: String
    ): Either<Any> =
        try {
            // This uses the same token-plus-device-id shape as the reCAPTCHA request but goes to
            // the integrity check endpoint.
            val apiRequest = ApiPlayIntegrityRequest(
                token,
                deviceId
            )
            val response = api.checkPlayIntegrity(apiRequest)

            val body = response.body()

            val data = body?.data

            if (response.isSuccessful && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
}

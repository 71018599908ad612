/*
 * Wraps the network calls for integrity-token verification, spam-app reporting and reCAPTCHA
 * submission, turning an InvalidResponseBodyException from any of them into a failed Either
 * instead of letting it propagate. Only the reCAPTCHA path reshapes data: a successful response
 * passes through the mapper, while a failed one is passed back as it came. Other exception types
 * are not caught here and reach the caller.
 */
package io.auth.data.repository

import io.garbebex.network.entity.spamprotection.ApiSendRecaptchaResponse
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.playintegrity.SpamProtectionNetworkCalls
import app.auth.mapper.RecaptchaMapper
import app.auth.mapper.RecaptchaResult

class SpamProtectionRepository(
    private val playIntegrityService: SpamProtectionNetworkCalls,
    private val configProvider: RecaptchaMapper
) {

    suspend fun verifyPlayIntegrityToken(integrityToken: String, requestHash: String): Either<Any> = try {
        playIntegrityService.verifyPlayIntegrityToken(integrityToken, requestHash)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    suspend fun sendSpamAppsList(spamAppsList: ArrayList<String>): Either<Any> = try {
        playIntegrityService.sendSpamAppsList(spamAppsList)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    suspend fun sendRecaptchaToken(result: String, token: String): Either<RecaptchaResult> = try {
        val recaptchaTokenResult = playIntegrityService.sendRecaptchaToken(result, token)
        when (recaptchaTokenResult.isSuccess) {
            // The success value is cast to ApiSendRecaptchaResponse so the mapper can convert it
            // into a RecaptchaResult.
            true -> with(recaptchaTokenResult.value as ApiSendRecaptchaResponse) {
                Either.success(
                    configProvider.convert(this)
                )
            }
            // The failure value is rewrapped in a new Either without going through the mapper, so
            // only successes are converted.
            false -> Either(recaptchaTokenResult.value)
        }
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

}

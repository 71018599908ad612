/*
 * Asks ReferApi to record a referral by the referrer's username and reduces the reply to an
 * Either<Unit>; nothing is kept between calls.
 */
package io.garbebex.network.service.referral

import app.network.errors.ResponseErrorMapper
import io.garbebex.network.response.Either
import network.refer.ReferApi

class ReferByUsernameNetworkService(
    private val errorMapper: ResponseErrorMapper,
    private val api: ReferApi
) {

    suspend fun referByUserName(referrerUsername: String, version: String, flowId: Int): Either<Unit> {

        try {

            val req = hashMapOf<String, Any>()
            req["referrerUsername"] = referrerUsername
            req["appVersion"] = version
            req["code"] = flowId
            val response = api.referByUsername(req)
            val body = response.body()
            // A null body or a body code other than 200 fails, even on a 2xx status.
            return if (response.isSuccessful && body != null && body.code == 200) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }

        } catch (t: Throwable) {
            // Thrown errors come back as failures rather than propagating.
            return Either.failure(t)
        }
    }

}

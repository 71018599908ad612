package io.garbebex.network.service.referral

import app.network.errors.ResponseErrorMapper
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.Either
import network.refer.ReferApi

class ReferByUsernameNetworkService(
    private val errorMapper: ResponseErrorMapper,
    private val api: ReferApi
) {

    suspend fun referByUserName(referrerUsername: String, appVersion: String, code: Int): Either<BaseResponse> {

        try {

            val req = hashMapOf<String, Any>()
            req["referrerUsername"] = referrerUsername
            req["appVersion"] = appVersion
            req["code"] = code
            val response = api.referByUsername(req)
            val body = response.body
            // Success needs an HTTP 2xx, a non-null body and a body code of 200; a 2xx with any
            // other code goes through the error mapper.
            return if (response.response.isSuccessful && body != null && body.code == 200) {
                Either(body)
            } else {
                Either.failure(errorMapper.map(response))
            }

        } catch (t: Throwable) {
            // Anything thrown here becomes a failure value, so callers read Either rather than
            // catching.
            return Either.failure(t)
        }
    }

}

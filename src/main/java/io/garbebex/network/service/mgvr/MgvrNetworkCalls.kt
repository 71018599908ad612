/*
 * Sends install attribution details (device id plus UTM source, campaign and label) to the
 * backend. The reply is reduced to success or failure in an Either, and exceptions are caught as
 * failures.
 */
package io.garbebex.network.service.mgvr

import common.EmptyResult
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.response.Either
import app.network4.ApiService

class MgvrNetworkCalls(
    private val client: ResponseErrorMapper,
    private val api: ApiService,
) {

    suspend fun sendMgvrInstallDetails(
        utmSource: String,
        deviceId: String,
        utmCampaign: String,
        utmLabel: String,
    ): Either<EmptyResult> = try {
        // All four keys are sent on every call, even when a value is an empty string.
        val map = hashMapOf<String, String>()
        map["deviceId"] = deviceId
        map["utmSource"] = utmSource
        map["utmCampaign"] = utmCampaign
        map["utmLabel"] = utmLabel

        val response = api.fetchData(map)
        val body = response.body()
        val data = body?.data

        // The data must be non-null for success, yet it is never used afterward.
        if (response.isSuccessful && body != null && body.code == 200 && data != null) {
            Either(EmptyResult)
        } else {
            Either.failure(client.parseError(response))
        }
    } catch (error: Throwable) {
        Either.failure(error)
    }

}

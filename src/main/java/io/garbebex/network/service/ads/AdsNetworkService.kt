/*
 * Fetches gift ad statistics and turns the outcome into an Either holding the data, a parsed API
 * error or the thrown exception.
 */
package io.garbebex.network.service.ads

import app.ads4.GiftAdsApi
import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.ads.ApiGiftAdsStats
import io.garbebex.network.response.Either

class AdsNetworkService(
    private val giftAdsApi: GiftAdsApi,
    private val apiErrorParser: ApiErrorParser
) {
    suspend fun getGiftWidgetStats(): Either<ApiGiftAdsStats> {
        try {
            val response = giftAdsApi.fetchGiftAdsStats()
            val body = response.body()
            // A successful status with a missing body or null data still falls through to the
            // error parser below.
            if(response.isSuccessful && body != null) {
                if(body.data != null) {
                    return Either(body.data)
                }
            }

            return Either.failure(apiErrorParser.parseError(response))

        } catch (e: Throwable) {
            return Either.failure(e)
        }
    }
}

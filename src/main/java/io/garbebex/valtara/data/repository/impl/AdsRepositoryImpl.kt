/*
 * Fetches gift widget stats from the ads network service, maps a success through the mapper and
 * passes failures on.
 */
package io.garbebex.valtara.data.repository.impl

import app.contract.AdsRepository
import app.liveroom.event.GiftWidgetStats
import io.garbebex.network.entity.ads.ApiGiftAdsStats
import io.garbebex.network.response.Either
import io.garbebex.network.service.ads.AdsNetworkService
import app.valtara.mapping.GiftAdsStatsMapper

class AdsRepositoryImpl constructor(private val adsService: AdsNetworkService,
                                    private val mapper: GiftAdsStatsMapper) :
    AdsRepository {

    override suspend fun getGiftWidgetStats(): Either<GiftWidgetStats> {
        return try {
            val either = adsService.getGiftWidgetStats()
            if (either.isSuccess) {
                // The success value is cast to ApiGiftAdsStats; a value of another type makes the
                // cast throw.
                Either(mapper.toGiftAdsStats(either.value as ApiGiftAdsStats))
            } else {
                // pass the failure on unchanged
                Either(either.value)
            }
        } catch (e: Throwable) {
            // Errors from the service, the cast or the mapper all become a failed Either.
            Either.failure(e)
        }
    }
}

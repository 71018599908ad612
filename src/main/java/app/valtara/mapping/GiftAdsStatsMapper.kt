/*
 * Copies the three gift-widget counters into GiftWidgetStats. It checks currentCount, then
 * maxCount, then rewardAmount, and throws InvalidResponseBodyException at the first one that is
 * null.
 */
package app.valtara.mapping

import app.liveroom.event.GiftWidgetStats
import io.garbebex.network.entity.ads.ApiGiftAdsStats
import io.garbebex.network.exception.InvalidResponseBodyException

object GiftAdsStatsMapper {

    fun toGiftAdsStats(model: ApiGiftAdsStats): GiftWidgetStats {
        return GiftWidgetStats(
            currentCount = model.currentCount
                ?: throw InvalidResponseBodyException("currentCount is unknown"),
            maxCount = model.maxCount
                ?: throw InvalidResponseBodyException("maxCount is unknown"),
            rewardAmount = model.rewardAmount
                ?: throw InvalidResponseBodyException("rewardAmount is unknown")
        )
    }
}

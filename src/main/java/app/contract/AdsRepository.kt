package app.contract

import app.liveroom.event.GiftWidgetStats
import io.garbebex.network.response.Either

/**
 * The gift widget's ad statistics, as a success or a failure.
 */
interface AdsRepository {
    suspend fun getGiftWidgetStats(): Either<GiftWidgetStats>
}

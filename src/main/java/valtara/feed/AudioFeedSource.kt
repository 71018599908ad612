package valtara.feed

import android.os.SystemClock
import app.featureconfig.RemoteFeatureConfig
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import repository.LiveFeedRepository
import throttle.LoadThrottle

class AudioFeedSource(
    options: FeedOptions,
    val repository: LiveFeedRepository,
    featureToggle: RemoteFeatureConfig,
    scope: LoadThrottle
) : BaseFeedProvider(options, RoomMediaType.Audio, featureToggle, scope) {

    override suspend fun requestPage(
        page: Int,
        geohash: String?,
        location: Pair<Float?, Float?>?,
        filters: Map<String, Any>?,
    ): Any? {
        FeedRequestClock.lastRequestTime = SystemClock.elapsedRealtime()
        // Only page and geohash are sent, so location and filters are ignored. The media type is
        // always Audio.
        return repository.getQuizFeed(page = page, limit = 15, geohash = geohash)
    }
}

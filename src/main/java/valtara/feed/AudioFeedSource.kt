/*
 * Feed provider for audio rooms. It fetches pages of 15 through repository.getQuizFeed and turns a
 * null next cursor into an empty string. Each request records SystemClock.elapsedRealtime in
 * FeedRequestClock.lastRequestTime before it calls the repository.
 */
package valtara.feed

import android.os.SystemClock
import app.featureconfig.RemoteFeatureConfig
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.garbebex.network.response.Either
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import io.valtara.domain.provider.feed.impl.FilterItem
import io.valtara.domain.provider.feed.impl.Room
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
        nextCursor: String,
        location: Pair<Float?, Float?>?,
        priceRange: Pair<Float, Float>?,
        filters: Map<String, List<FilterItem>>,
    ): Either<Pair<List<Room>, String>> {
        // elapsedRealtime counts from boot, including deep sleep, so changes to the wall clock do
        // not move this stamp.
        FeedRequestClock.lastRequestTime = SystemClock.elapsedRealtime()
        // Only page and the category are sent, so location and filters are ignored. The media type is
        // always Audio.
        return repository.getQuizFeed(page = page, limit = 15, category = feedOptions.category)
            .map { (quizzes, cursor) -> quizzes to cursor.orEmpty() }
    }
}

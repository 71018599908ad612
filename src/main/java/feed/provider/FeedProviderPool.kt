/*
 * Hands out one feed provider per pair of media type and feed options, building a SolriNoSource
 * the first time a pair is asked for and returning that same instance on later calls.
 */
package feed.provider

import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.FeedScope
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import valtara.feed.SolriNoSource
import app.featureconfig.RemoteFeatureConfig
import throttle.LoadThrottle
import repository.LiveFeedRepository

class FeedProviderPool(
    val sourceFactory: LiveFeedRepository,
    val mediaProvider: RemoteFeatureConfig,
    val cacheFactory: LoadThrottle
) {

    /**
     * Nothing here removes entries, and a lookup scans in insertion order and returns the first
     * provider whose media type and options are equal (==).
     */
    val feeds = ArrayList<BaseFeedProvider>()
    fun findOrCreate(
        options: FeedOptions,
        type: RoomMediaType,
        scope: FeedScope = FeedScope.Feed
    ): BaseFeedProvider {
        var feed = feeds.find {
            it.sourceMediaType == type && it.feedOptions == options
        }
        if (feed == null) {
            feed = SolriNoSource(
                options,
                type,
                this.sourceFactory,
                this.cacheFactory,
                this.mediaProvider
            )
            // Storing the new source on a miss is what lets the next call with equal arguments
            // reuse it instead of building another.
            feeds.add(feed)
        }
        return feed
    }
}

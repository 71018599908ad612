/*
 * Keeps feed providers grouped by scope, so equal options and media type can get a separate
 * SolriNoSource in each scope. findOrCreate searches only the given scope's list, and on a miss
 * creates that list if it is absent and appends a new source, so later calls with the same three
 * arguments return that instance.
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

class FeedScopePool(
    val sourceFactory: LiveFeedRepository,
    val mediaProvider: RemoteFeatureConfig,
    val cacheFactory: LoadThrottle
) {

    /**
     * A scope has an entry only after its first request, and lists only grow here.
     */
    val feedsByScope = LinkedHashMap<FeedScope, MutableList<BaseFeedProvider>>()

    fun findOrCreate(feedOptions: FeedOptions, mediaType: RoomMediaType, scope: FeedScope): BaseFeedProvider {
        // Providers in other scopes are never matched, even with equal options and media type.
        val existFeed = feedsByScope[scope]?.find {
            it.sourceMediaType == mediaType && it.feedOptions == feedOptions
        }
        if (existFeed != null) {
            return existFeed
        } else {
            if (feedsByScope[scope] == null) {
                feedsByScope[scope] = mutableListOf()
            }
            val scopeFeed = SolriNoSource(
                feedOptions,
                mediaType,
                sourceFactory,
                mediaProvider,
                cacheFactory
            )
            feedsByScope[scope]?.add(scopeFeed)
            return scopeFeed
        }
    }
}

/*
 * Feed provider that loads room pages of 15 from the repository. It calls getRoomsFeed or getRooms
 * depending on which constructor built it. The two constructors differ only in the order of the
 * scope and featureToggle parameters, and that order sets variant. Each request stamps
 * FeedRequestClock.lastRequestTime and sends the page, category, subcategory, media type, cursor,
 * coordinates and filters. It then replaces a null returned cursor with an empty string.
 * priceRange is not sent.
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

class SolriNoSource : BaseFeedProvider {
    // Set by the constructor used; selects the repository feed that requestPage loads
    val variant: Int
    val repository: LiveFeedRepository

    /**
     * featureToggle before scope sets variant 1, which selects getRooms.
     */
    constructor(
        feedOptions: FeedOptions,
        sourceMediaType: RoomMediaType,
        repository: LiveFeedRepository,
        featureToggle: RemoteFeatureConfig,
        scope: LoadThrottle,
    ) : super(feedOptions, sourceMediaType, featureToggle, scope) {
        variant = 1
        this.repository = repository
    }

    /**
     * scope before featureToggle sets variant 0, which selects getRoomsFeed.
     */
    constructor(
        feedOptions: FeedOptions,
        sourceMediaType: RoomMediaType,
        repository: LiveFeedRepository,
        scope: LoadThrottle,
        featureToggle: RemoteFeatureConfig,
    ) : super(feedOptions, sourceMediaType, featureToggle, scope) {
        variant = 0
        this.repository = repository
    }

    override suspend fun requestPage(
        page: Int,
        nextCursor: String,
        location: Pair<Float?, Float?>?,
        priceRange: Pair<Float, Float>?,
        filters: Map<String, List<FilterItem>>,
    ): Either<Pair<List<Room>, String>> {
        FeedRequestClock.lastRequestTime = SystemClock.elapsedRealtime()
        // A null location sends both coordinates as null. A pair holding one null sends just that
        // coordinate as null.
        val (latitude, longitude) = location ?: (null to null)
        // Only variant 0 reaches getRoomsFeed; any other value falls through to getRooms.
        val result = when (variant) {
            0 -> repository.getRoomsFeed(
                page = page,
                limit = 15,
                category = feedOptions.category,
                subCategory = feedOptions.subCategory,
                roomMediaType = sourceMediaType,
                serverToken = nextCursor,
                latitude = latitude,
                longitude = longitude,
                filters = filters,
            )
            else -> repository.getRooms(
                page = page,
                limit = 15,
                category = feedOptions.category,
                subCategory = feedOptions.subCategory,
                roomMediaType = sourceMediaType,
                serverToken = nextCursor,
                latitude = latitude,
                longitude = longitude,
                filters = filters,
            )
        }
        // Both branches produce the same pair shape, so one map can turn a null cursor into an
        // empty string for either branch.
        return result.map { (rooms, cursor) -> rooms to cursor.orEmpty() }
    }
}

package io.valtara.domain.provider.feed.impl

/**
 * The room feed provider under the name GamesViewModel uses: its Koin definition passes what
 * FeedScopePool.findOrCreate returns, a BaseFeedProvider.
 */
typealias RoomListFeedProvider = BaseFeedProvider

package io.valtara.domain.provider.feed.impl

import kotlinx.coroutines.flow.Flow
import paging.PagingState

/**
 * A paged feed of rooms: load with the panel's parameters, load more pages, and watch the rooms and the paging state.
 */
interface FeedProvider {
    fun getRooms(): Flow<List<Room>>

    /** [isForce] clears the list and reloads even when the filters are unchanged (a refresh). */
    fun load(filters: List<PanelItem>, isForce: Boolean = false)

    fun loadMore()

    fun reset()

    fun getState(): Flow<PagingState>

    fun setIdleState()
}

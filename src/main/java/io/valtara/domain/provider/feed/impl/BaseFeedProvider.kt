package io.valtara.domain.provider.feed.impl

import app.featureconfig.RemoteFeatureConfig
import paging.PagingDone
import paging.EmptyState
import paging.ErrorState
import paging.PagingState
import feedparams.FilterSelection
import feedparams.LocationCoordinates
import paging.IdleState
import paging.ContentState
import paging.LoadingState
import feedmodel.PriceRange
import io.garbebex.network.response.Either
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import throttle.LoadThrottle

/**
 * Abstract implementation of [FeedProvider] which handles boilerplate logic for paging, loading, caching and throttling
 */
abstract class BaseFeedProvider(
    val feedOptions: FeedOptions,
    val sourceMediaType: RoomMediaType,
    featureConfig: RemoteFeatureConfig,
    private val loadThrottle: LoadThrottle
) : FeedProvider {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads; the Main
     * dispatcher confines these coroutines to one thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var loadJob: Job? = null
    var items: List<Room> = emptyList()
        private set

    /**
     * tryEmit never suspends; with SUSPEND overflow it returns false and drops the list while the
     * 10 extra slots hold unread values. Replay 1 gives new collectors the current list.
     */
    val itemsFlow = MutableSharedFlow<List<Room>>(
            replay = 1,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.SUSPEND
    )

    // Readers collect it as `state`; its JVM getter is renamed so that it does not clash with getState().
    @get:JvmName("getStateFlow")
    val state = MutableStateFlow<PagingState>(IdleState)
    private var currentFilters: List<PanelItem> = emptyList()
    private var nextCursor: String = ""

    override fun getRooms(): Flow<List<Room>> {
        return itemsFlow
    }

    init {
        // Collectors receive an empty list before any page has loaded.
        itemsFlow.tryEmit(items)
    }

    /**
     * Handles the paging response received from the implementation [requestPage].
     * Removes the duplicates from old data and new data
     *
     * @param either Result holding the page of [Room]s and the next cursor
     * @param isRefresh Whether the operation was triggered by a refresh. Refresh operations clear old list data.
     */
    private fun handleResponse(
        either: Either<Pair<List<Room>, String>>,
        isRefresh: Boolean
    ) {
        if (either.isSuccess) {
            // isSuccess() was checked just above, so getOrNull is expected to be non-null.
            val pageResult = either.getOrNull()!!
            val pageItems = pageResult.first
            nextCursor = pageResult.second
            if (pageItems.isEmpty()) {
                if (isRefresh) {
                    items = emptyList()
                    itemsFlow.tryEmit(items)
                    state.value = EmptyState
                } else {
                    state.value = PagingDone(true)
                }
            } else {
                // Remove the old instances from the page data and add the page data items to the items list
                val newItems = items.toMutableList()
                val pageNoDuplicates = pageItems.toMutableList()
                // Room equality decides duplicates: page items already in the list are dropped
                // when appending, but a refresh keeps the whole page as is, including items that
                // were already shown.
                pageNoDuplicates.removeAll(newItems)
                if (isRefresh) {
                    newItems.clear()
                    newItems.addAll(pageItems)
                } else {
                    newItems.addAll(pageNoDuplicates)
                }
                items = newItems
                itemsFlow.tryEmit(items)
                state.value = ContentState(isRefresh)
            }
        }

        // On error the list and cursor stay unchanged; only the state reports it.
        val error = either.exceptionOrNull()
        if (error != null) {
            state.value = ErrorState(true)
        }
    }

    /**
     * @see [LoadThrottle.isCacheExpired]
     */
    fun isCacheExpired(): Boolean {
        return loadThrottle.isCacheExpired()
    }

    override fun load(filters: List<PanelItem>, isForce: Boolean) {
        coroutineScope.launch {
            // The timestamp is refreshed on every call, even when no request follows.
            loadThrottle.updateTimestamp()

            val oldFilters = currentFilters.extractFilterMap()
            val newFilters = filters.extractFilterMap()
            // A forced load always counts as a filter change, so the list is cleared and reloaded.
            val isFiltersChanged = if (isForce.not()) {
                // Filters are unchanged when both maps have the same keys
                // and the same values for every key
                val isSameFilters =
                    oldFilters.size == newFilters.size && oldFilters.keys.containsAll(newFilters.keys)
                            && newFilters.all { newEntry ->
                        oldFilters[newEntry.key]?.let { oldValues ->
                            oldValues.size == newEntry.value.size && oldValues.containsAll(newEntry.value)
                        } ?: false
                    }
                isSameFilters.not()
            } else true

            if (isFiltersChanged) {
                items = emptyList()
                itemsFlow.tryEmit(items)
                state.value = ContentState(isForce)
                // The old load job is cancelled only after this 300 ms pause.
                delay(300)
                loadJob?.cancel()
            }
            currentFilters = filters
            val isStateNotLoading = (state.value is LoadingState).not()
            // With unchanged filters and a load already running, no request is made; a filter
            // change or force starts a new load even while loading.
            if (isStateNotLoading || isFiltersChanged) {
                // A refresh restarts paging from page 0 with no cursor.
                nextCursor = ""
                state.value = LoadingState
                loadJob = launch {
                    val requestResult =
                        fetchPage(page = 0, nextCursor = nextCursor, filters = filters)
                    handleResponse(
                        either = requestResult,
                        isRefresh = true
                    )
                }
            }
        }
    }

    override fun loadMore() {
        val isStateNotLoading = (state.value is LoadingState).not()
        if (isStateNotLoading) {
            loadJob = coroutineScope.launch {
                state.value = LoadingState
                val requestResult = fetchPage(
                    page = items.size,
                    nextCursor = nextCursor,
                    filters = currentFilters
                )

                handleResponse(
                    either = requestResult,
                    isRefresh = false
                )
            }
        }
    }

    override fun reset() {
        items = emptyList()
        itemsFlow.tryEmit(items)
        nextCursor = ""
        state.value = IdleState
        currentFilters = emptyList()
        loadThrottle.resetTimestamp()
    }

    override fun getState(): Flow<PagingState> {
        return state
    }

    override fun setIdleState() {
        state.value = IdleState
    }

    private suspend fun fetchPage(
        page: Int,
        nextCursor: String,
        filters: List<PanelItem>
    ): Either<Pair<List<Room>, String>> {
        // The last PriceRange in the list wins; null means no price filter.
        val priceRange = filters.filterIsInstance<PriceRange>().lastOrNull()?.let {
            it.min to it.max
        }
        // The last LocationCoordinates in the list wins; null means no location.
        val location = filters.filterIsInstance<LocationCoordinates>().lastOrNull()?.let {
            it.latitude to it.longitude
        }
        return requestPage(
            page = page,
            nextCursor = nextCursor,
            location = location,
            priceRange = priceRange,
            filters = filters.extractFilterMap()
        )
    }

    /**
     * Executes query for getting the data.
     * @param page Page number; Page will be same as the rooms list size
     * @param nextCursor Next cursor received from the previous page response
     * @param location Latitude and longitude passed in the load parameters, if any
     * @param priceRange Price range selected through filters
     * @param filters Selected filter items grouped by their filter identifiers
     *
     * @return Empty list if no data available and list of room objects containing some information to display UI list.
     */
    abstract suspend fun requestPage(
        page: Int,
        nextCursor: String,
        location: Pair<Float?, Float?>?,
        priceRange: Pair<Float, Float>?,
        filters: Map<String, List<FilterItem>>
    ): Either<Pair<List<Room>, String>>

    companion object {
        /**
         * Extracts the filter map of the [FilterSelection] contained in the list of [PanelItem]s.
         *
         * @return Map of filter identifiers and their filter items, or an empty map if there is no selection
         */
        @JvmStatic
        fun List<PanelItem>.extractFilterMap(): Map<String, List<FilterItem>> {
            val filterSelections = filterIsInstance<FilterSelection>()
            // The last FilterSelection wins; earlier ones are ignored.
            return filterSelections.lastOrNull()?.filters ?: emptyMap()
        }
    }
}

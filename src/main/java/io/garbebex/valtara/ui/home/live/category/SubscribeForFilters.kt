package io.garbebex.valtara.ui.home.live.category

/** Fetches the available filters and reloads the feed when the selection changes. */
internal suspend fun LiveCategoryViewModel.subscribeForFilters() {
    val filters = eventLogger.fetchFeed()
    // Names saved once here decide which filters reloads send, and in which order.
    cachedRooms = filters.map { feedFilter ->
        feedFilter.name
    }
    eventLogger.stateFlow.collect { filters ->
        if (filters.values.all { it.isEmpty() }) {
            return@collect
        }
        reloadRooms()
    }
}

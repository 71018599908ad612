package io.garbebex.games.ui.racing.history.all

import app.racing.RacingAllHistoryState
import io.garbebex.games.domain.entity.UiState

/**
 * Loads one page of every player's past races, as the user's own history loads its pages: a refresh
 * restarts at row 0, otherwise the page starts at the count already held.
 */
internal suspend fun RacingAllHistoryViewModel.loadAllHistoryPage(isLoadMore: Boolean, forceRefresh: Boolean) {
    loading.value = true
    // The loading state is shown only for a forced refresh of a still empty list
    if (!isLoadMore && forceRefresh && items.isEmpty()) {
        uiState.value = RacingAllHistoryState(UiState.Loading, emptyList())
    }

    val offset = if (forceRefresh) 0 else items.size

    repository.fetchAllHistory(offset = offset, limit = 20)
        .onSuccess { data ->
            if (forceRefresh) {
                items.clear()
            }
            // Drops rows already held, so overlapping pages don't repeat entries.
            val newItems = data.toMutableList().apply {
                removeAll(items)
            }
            items.addAll(newItems)
            uiState.value = RacingAllHistoryState(UiState.Content, items.toList())
        }
        .onFailure { }

    loading.value = false
}

/*
 * Fetches one page of 20 history rows into the view model's items list and publishes a copy as
 * Content state. A forced refresh starts at offset 0 and replaces the list; otherwise the offset
 * is the current item count.
 */
package io.garbebex.games.ui.racing.history.my

import app.history.RacingHistoryState
import app.ui.compose3.ErrorMessage
import io.garbebex.games.domain.entity.UiState

internal suspend fun RacingMyHistoryViewModel.loadHistoryPage(isLoadMore: Boolean, forceRefresh: Boolean) {
    isLoading = true
    // The loading state is shown only for a forced refresh of a still empty list
    if (!isLoadMore && forceRefresh && items.isEmpty()) {
        uiState.value = RacingHistoryState(UiState.Loading, emptyList())
    }

    val offset = if (forceRefresh) 0 else items.size

    repository.fetchPage(offset = offset, limit = 20)
        .onSuccess { data ->
            if (forceRefresh) {
                items.clear()
            }
            val newItems = data.toMutableList().apply {
                // Rows already held are dropped by equality. If nothing new remains, the end of
                // the list is marked.
                removeAll(items)
            }
            isEndOfList = newItems.isEmpty()
            items.addAll(newItems)
            uiState.value = RacingHistoryState(UiState.Content, items.toList())
        }
        .onFailure { errorEvents.tryEmit(ErrorMessage(getString(2132017194))) }

    isLoading = false
}

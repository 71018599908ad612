/*
 * Paging state lives in the view model. The page is reset to 1 on refresh, used in a request for
 * 20 items with the current date range, and incremented after each successful load. Success merges
 * the new items into stateFlow, while an exception instead yields an error state through
 * updateState.
 */
package io.history.internal.ui.order.history

import io.history.domain.entity.HistoryType

/**
 * Loads one page of the order history into the view model's state;
 * a refresh starts again from the first page.
 */
internal class OrderHistoryViewModelLoadHistory(
    private val isRefresh: Boolean,
    private val viewModel: OrderHistoryViewModel,
    private val loadMore: Boolean,
) {
    suspend fun invokeSuspend() {
        if (isRefresh) {
            viewModel.isLoading.value = false
            viewModel.page = 1
            // With loadMore both loading flags are set; without it, the loading state is shown
            // only when no items are displayed yet.
            if (loadMore) {
                val loading = viewModel.uiState.copy(
                    isLoading = true,
                    isRefreshing = true,
                    message = "",
                )
                viewModel.updateState(loading)
            } else if (viewModel.uiState.items.isEmpty()) {
                val loading = viewModel.uiState.copy(
                    isLoading = true,
                    isRefreshing = false,
                    message = "",
                )
                viewModel.updateState(loading)
            }
        }

        val result = viewModel.repository.getOrderHistory(
            viewModel.page,
            20,
            viewModel.uiState.dateRange,
        )
        if (result.isSuccess) {
            val newData = result.getOrThrow()
            val list = if (isRefresh) {
                emptyList()
            } else {
                viewModel.uiState.items
            }
            val done = ArrayList(list)
            // Unknown entries are dropped first, then any entry equal to one already shown; for
            // example, 20 fetched, 2 Unknown and 3 already shown leaves 15 to append.
            val filteredItems = newData.filter {
                it.historyType != HistoryType.Unknown
            }.toMutableList()
            filteredItems.removeAll(done)
            // This is true only when a page adds nothing new, yet the page counter still advances.
            viewModel.isLoading.value = filteredItems.isEmpty()
            viewModel.page++
            done.addAll(filteredItems)
            val success = viewModel.uiState.copy(
                items = done,
                isLoading = false,
                isRefreshing = false,
                message = "",
            )
            // Written to stateFlow directly, unlike the other branches, which go through
            // updateState.
            viewModel.stateFlow.value = success
        }
        val errorMessage = result.exceptionOrNull()
        // On failure a refresh empties the list, while loading more keeps it. The exception's
        // message is shown, or the fallback string if it has none.
        if (errorMessage != null) {
            val errorStatus = viewModel.uiState.copy(
                isLoading = false,
                isRefreshing = false,
                items = if (isRefresh) emptyList() else viewModel.uiState.items,
                message = errorMessage.message
                    ?: viewModel.getString(2132017194),
            )
            viewModel.updateState(errorStatus)
        }
    }
}

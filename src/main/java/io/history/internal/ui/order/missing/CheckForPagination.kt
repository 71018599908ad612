package io.history.internal.ui.order.missing

import missinghistory.BaseMissingHistoryViewModel

private class CheckForPagination(
    private val viewModel: BaseMissingHistoryViewModel,
    private val position: Int
) {

    suspend operator fun invoke() {
        val manager = viewModel.paginationManager
        // Skip while a load is running, before any items exist, or for a negative position.
        if (manager.loading.get() || manager.items.isEmpty() || position < 0) return
        // Expect at least one page of 20; for example, loadedCount 8 still requires 20 items.
        val current = manager.loadedCount.let { if (it <= 20) 20 else it }
        if (manager.items.size < current) return
        // Load the next page once the position is within five items of the end.
        if (manager.items.size - position <= 5) {
            manager.loadMore()
        }
    }
}

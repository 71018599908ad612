package io.garbebex.help.ui.ticket.view

internal suspend fun ViewTicketViewModel.loadNextPageIfNeeded(startIndex: Int) {
    // Skip while a request is running so the same page isn't requested twice.
    if (ticketManager.isLoading.get()) return
    val total = ticketManager.tickets.size
    if (total == 0 || startIndex < 0) return
    // For example, with 20 loaded and startIndex 16, four items remain, so more load.
    if (shouldLoadMore(startIndex, total, totalRemote())) ticketManager.loadMoreTickets()
}

// At least one full page of 20 tickets has to be loaded before paging further
private fun ViewTicketViewModel.totalRemote(): Int = ticketManager.loadedCount.takeIf { it > 20 }
    ?: 20

// Load more once the position is within 5 items of the end of the list
private fun shouldLoadMore(startIndex: Int, total: Int, threshold: Int) = total >= threshold &&
        total - startIndex <= 5

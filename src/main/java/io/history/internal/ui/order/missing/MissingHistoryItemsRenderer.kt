package io.history.internal.ui.order.missing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dateutils.OrderState
import historycard.HistoryCard
import historydata.HistoryEntry
import java.util.Date
import app.orderhistory.OrderList

private class MissingHistoryItemsRenderer(
    private val items: List<HistoryEntry>,
    private val listState: OrderList,
    private val dateUtils: OrderState,
    private val onItemClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        val item = items[index]
        // The previous entry comes from listState.items rather than items, and index 0 gives null.
        val previous = listState.items.getOrNull(index - 1)
        if (previous == null || dateUtils.isSameDay(Date(item.timestamp), Date(previous.timestamp))) {
            missingHistoryHeader(
                item,
                dateUtils = dateUtils,
                isFirst = index == 0,
                isError = listState.error != null,
                onRetry = onItemClick
            )

        }
        // A card is drawn for every item, with or without a header.
        HistoryCard(null, item)
    }
}

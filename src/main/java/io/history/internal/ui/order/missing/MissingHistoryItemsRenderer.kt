/*
 * Renders one history row: a day header when the entry's day differs from the previous entry's,
 * then a HistoryCard for the entry.
 */
package io.history.internal.ui.order.missing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.orders.state.OrderState
import app.ui.compose5.HistoryCard
import historydata.HistoryEntry
import java.util.Date
import app.orderhistory.OrderList

internal class MissingHistoryItemsRenderer(
    private val items: List<HistoryEntry>,
    private val listState: OrderList<*>,
    private val dateUtils: OrderState,
    private val onItemClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        val item = items[index]
        // The previous entry comes from listState's items; at index 0 getOrNull yields null, so
        // the first row always gets a header.
        val previous = listState.items.getOrNull(index - 1) as HistoryEntry?
        if (previous == null || !dateUtils.isSameDay(Date(item.time), Date(previous.time))) {
            // Passes whether this is the first row and whether a date range is set.
            missingHistoryHeader(
                item,
                dateUtils,
                index == 0,
                listState.dateRange != null,
                onItemClick,
                currentComposer,
                0
            )

        }
        HistoryCard(Modifier, item)
    }
}

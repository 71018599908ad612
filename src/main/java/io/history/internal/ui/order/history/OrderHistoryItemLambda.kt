/*
 * Renders one lazy-list row by index. The row's item comes from items, but the previous item is
 * read from uiState.items, so the header check assumes both lists share the same order. Header and
 * row are wrapped in an outer replace group, and the optional header sits in its own inner group.
 */
package io.history.internal.ui.order.history

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import dates.OrderState
import models.OrderHistoryItem
import modifiers.RowModifier
import app.orderhistory.OrderList

/**
 * Content of one row of the order history list: a date header when the
 * date comparison with the previous item asks for one, then the order row.
 */
internal class OrderHistoryItemLambda(
    private val items: List<*>,
    private val uiState: OrderList,
    private val dateHelper: OrderState,
    private val onItemClick: () -> Unit,
    private val onSelected: (OrderHistoryItem) -> Unit,
    private val modifier: RowModifier,
    private val sectionTitle: String,
    private val context: Context,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Throws ClassCastException if the element is not an OrderHistoryItem.
        val item = this.items[index] as OrderHistoryItem
        composer.startReplaceGroup(1401436632)
        // getOrNull keeps index 0 from failing: it looks up index -1, gets null, and so the first
        // row always gets a header.
        val prevItem = uiState.items.getOrNull(index - 1)

        val showDate = if (prevItem == null) {
            true
        } else {
            val formatter = dateHelper.formatter
            // Unparsable dates are compared as null
            val date = try {
                formatter.parse(item.date)
            } catch (e: Exception) {
                null
            }
            val compareDate = try {
                formatter.parse(prevItem.date)
            } catch (e: Exception) {
                null
            }
            OrderState.isDifferentDay(date, compareDate)
        }
        // This separate group lets the header appear or vanish between compositions without
        // shifting the row's group.
        composer.startReplaceGroup(1984876553)
        if (showDate) {
            OrderDateHeader(
                item,
                dateHelper,
                index == 0,
                uiState.dateRange != null,
                onItemClick,
                composer,
                0
            )
        }
        composer.endReplaceGroup()
        OrderItemRow(item, uiState.message, onSelected, modifier, sectionTitle, context, composer, 0)
        composer.endReplaceGroup()
    }
}

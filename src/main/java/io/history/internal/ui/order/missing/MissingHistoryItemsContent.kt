/*
 * Reads the entry at an index, throwing if out of range, and returns null.
 */
package io.history.internal.ui.order.missing

import historydata.HistoryEntry

internal class MissingHistoryItemsContent(
    private val items: List<HistoryEntry>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

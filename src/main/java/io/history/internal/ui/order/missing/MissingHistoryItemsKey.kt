/*
 * Builds a per-index key by giving the index and its entry to key.
 */
package io.history.internal.ui.order.missing

import historydata.HistoryEntry

class MissingHistoryItemsKey(
    private val key: (Int, HistoryEntry) -> Any,
    private val items: List<HistoryEntry>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}

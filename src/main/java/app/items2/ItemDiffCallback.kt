/*
 * Wraps an ItemEntity for list diffing: items are the same when their ids match, and their
 * contents match when the whole entities are equal.
 */
package app.items2

import app.delegate.SelectableItem
import app.diff.DiffItem
import app.entity.ItemEntity

internal class ItemDiffCallback : SelectableItem {
    /**
     * This must be set before either comparison runs, or reading it throws.
     */
    lateinit var item: ItemEntity

    override fun isSameAs(other: SelectableItem): Boolean {
        if (other is ItemDiffCallback) {
            return item.id == other.item.id
        }
        return false
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is ItemDiffCallback && item == other.item
    }
}

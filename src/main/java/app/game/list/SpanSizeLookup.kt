/*
 * Gives each grid position its span width. With variant 0 it checks the item's class, giving room
 * cards and text rows two spans and all other items one. Any other variant asks the adapter for
 * the view type and gives two spans only to type 1.
 */
package app.game.list

import androidx.recyclerview.widget.GridLayoutManager
import app.delegate.DelegateListAdapter
import app.delegate.SelectableItem
import app.community.RoomShortItem
import app.ui.diff.TextDiffItem

class SpanSizeLookup(private val delegateListAdapter: DelegateListAdapter, private val variant: Int) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(i: Int): Int {
        return when (variant) {
            0 -> {
                val list = delegateListAdapter.currentList
                // getOrNull returns null past the end of the list. Null matches neither class, so
                // an out-of-range position gets one span.
                val selectableItem = list.getOrNull(i) as SelectableItem?
                if (selectableItem !is RoomShortItem && selectableItem !is TextDiffItem) 1 else 2
            }

            else -> {
                // A failing type lookup counts as a single-span item
                val isWide = runCatching { delegateListAdapter.getItemViewType(i) == 1 }.getOrDefault(false)
                if (isWide) 2 else 1
            }
        }
    }
}

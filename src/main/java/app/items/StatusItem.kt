/*
 * A selectable list entry with an index and a selected flag, compared by list diffing.
 */
package app.items

import app.delegate.SelectableItem
import app.diff.DiffItem

class StatusItem(val index:  Int, val selected: Boolean) : SelectableItem {

    override fun isSameAs(item: SelectableItem): Boolean {
        // Any two StatusItems count as the same entry, whatever their index.
        return item is StatusItem
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return when (other) {
            is StatusItem -> {
                // A change in index or selection counts as a content change.
                other.index == index && other.selected == selected
            }
            else -> false
        }
    }
}

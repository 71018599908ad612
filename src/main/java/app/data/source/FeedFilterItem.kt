/*
 * Wraps a feed filter and its selection flag as a selectable list item, so a diff can tell whether
 * two entries are the same row and whether that row changed.
 */
package app.data.source

import app.delegate.SelectableItem
import io.valtara.domain.entity.feed.FeedFilter
import app.diff.DiffItem

data class FeedFilterItem(
    val filter: FeedFilter,
    val isSelected: Boolean
) : SelectableItem {

    /**
     * Identity uses only the filter name, so one filter seen as selected and then unselected still
     * counts as the same row.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        return if (other is FeedFilterItem) {
            return filter.name == other.filter.name
        } else {
            false
        }
    }

    /**
     * Data-class equality compares both filter and isSelected, so a selection flip counts as
     * changed content.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other is FeedFilterItem) {
            this == other
        } else {
            false
        }
    }

    override fun toString(): String {
        return "HomeFeedFilterDataHolder(filter=$filter, isSelected=$isSelected)"
    }
}

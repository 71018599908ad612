/*
 * Wraps a feed category with its selection flag for list diffing. Rows count as the same item when
 * the category names match. Their contents match only when both the category and isSelected are
 * equal, so toggling selection redraws the existing row.
 */
package app.ui.category

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.valtara.domain.entity.feed.FeedCategory

data class RoomCategoryDataHolder(
    val category: FeedCategory,
    val isSelected: Boolean,
) : SelectableItem {
    override fun isSameAs(other: SelectableItem) =
        other is RoomCategoryDataHolder &&
            category.name == other.category.name

    override fun areContentsTheSame(other: DiffItem) =
        other is RoomCategoryDataHolder &&
            this == other
}

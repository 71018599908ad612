/*
 * Filter option row paired with its selection flag. Rows match by option name, while contents
 * compare by data-class equality. Toggling the selection therefore updates the existing row
 * instead of replacing it.
 */
package app.valtara.feed

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.valtara.domain.entity.feed.FeedFilterOption

public data class HomeFeedFilterOptionDataHolder(
    public val filterOption: FeedFilterOption,
    public val isSelected: Boolean
) : SelectableItem {

    public override fun isSameAs(other: SelectableItem): Boolean {
        return other is HomeFeedFilterOptionDataHolder && other.filterOption.name == filterOption.name
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is HomeFeedFilterOptionDataHolder && other == this
    }
}

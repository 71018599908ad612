package app.teldetra.list

import androidx.annotation.StringRes
import diff.DiffItem

/**
 * A generic diffable item all the items or comparable should be child of this class.
 */
abstract class DiffableItem(
    @StringRes val contentId: Int
) : DiffItem {

    /**
     * To compare if two items have the same data
     *
     * If two counts are being compared, check actual count and not object reference
     * */
    final override fun areContentsTheSame(
        other: DiffItem
    ) = if (other !is DiffableItem) {
        // Items outside this hierarchy never match on content.
        false
    } else if (other is CountItem && this is CountItem) {
        // Only count items carry changing data; any other pair with the same id is reported
        // unchanged.
        other.count == count
    } else true

    /**
     * Two items are the same item when they share the content id
     */
    final override fun areItemsTheSame(
        other: DiffItem
    ) = (other as? DiffableItem)?.contentId == contentId
}

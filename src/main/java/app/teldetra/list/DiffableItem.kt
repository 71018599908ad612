package app.teldetra.list

import androidx.annotation.StringRes
import diff.DiffComparable

/**
 * A generic diffable item all the items or comparable should be child of this class.
 */
abstract class DiffableItem(
    @StringRes private val contentId: Int
) : DiffComparable {

    /**
     * To compare if two items have the same data
     *
     * If two counts are being compared, check actual count and not object reference
     * */
    final override fun areContentsTheSame(
        other: DiffComparable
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
        other: DiffComparable
    ) = (other as? DiffableItem)?.contentId == contentId
}

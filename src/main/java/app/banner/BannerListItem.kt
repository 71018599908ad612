/*
 * Represents a row of banners as one selectable diff entry. Both checks require the other entry to
 * be a BannerListItem with a list of the same length, and compare the banners pairwise by index.
 */
package app.banner

import app.diff.DiffItem
import app.delegate.SelectableItem

class BannerListItem(
    val banners: List<DiffItem>
) : SelectableItem {

    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is BannerListItem) return false
        if (banners.size != other.banners.size) return false
        for (i in banners.indices) {
            if (banners[i] != other.banners[i])
                return false
        }
        return true
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is BannerListItem) return false
        if (banners.size != other.banners.size) return false
        for (i in banners.indices) {
            // Unlike isSameAs, which uses equals, this check asks each banner pair whether their
            // contents match.
            if (!(banners[i].areContentsTheSame(other.banners[i])))
                return false
        }
        return true
    }


}

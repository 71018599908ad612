/*
 * Wraps a list of banners as one selectable list item, so a diffing list can tell whether two
 * sections are the same item and whether their shown contents still match.
 */
package app.banners.model

import app.delegate.SelectableItem
import app.diff.DiffItem

class BannerSectionItem(val banners: List<BannerData>) : SelectableItem {


    /**
     * Counts as the same item only when the other is a banner section whose banners are equal, by
     * equals, at every index; lists of different length never match.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is BannerSectionItem) return false
        if (this.banners.size != other.banners.size) return false
        for ((index, banner) in this.banners.withIndex()) {
            if (banner != other.banners.getOrNull(index)) return false
        }
        return true
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is BannerSectionItem) {
            return false
        }
        if (this.banners.size != other.banners.size) {
            return false
        }
        // Sizes already match, so indexing the other list stays in range; the first banner whose
        // contents differ ends the check with false.
        this.banners.forEachIndexed { index, bannerData ->
            val otherBanner = other.banners[index]
            val isAreContentsTheSame = bannerData.areContentsTheSame(other = otherBanner)
            if (!isAreContentsTheSame) {
                return false
            }
        }
        return true
    }


}

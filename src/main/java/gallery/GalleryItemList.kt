/*
 * Wraps a whole gallery list as one diff item. Any two GalleryItemList instances count as the same
 * item, and their contents match when the lists are equal.
 */
package gallery

import diff.DiffItem

class GalleryItemList(
    val list: List<Any>
) : DiffItem {

    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is GalleryItemList
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is GalleryItemList) return false
        return other.list == list
    }

}

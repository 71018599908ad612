/*
 * Parcelable subcategory that fulfils the Category contract, like FeedCategory but with only
 * title, name and view type. Equality and hashing cover those three fields.
 */
package io.valtara.domain.entity.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedSubCategory(
    override val title: String,
    override val name: String,
    val viewType: FeedCategoryViewType
) : Category, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this class check, a FeedSubCategory never equals a FeedCategory, even when
        // title and name match.
        if (javaClass != other?.javaClass) return false
        other as FeedSubCategory
        if (title != other.title) return false
        if (name != other.name) return false
        return viewType == other.viewType
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedSubCategory(title='$title', name='$name', viewType=$viewType)"
}

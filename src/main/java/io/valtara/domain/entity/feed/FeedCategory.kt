/*
 * Parcelable feed category that fulfils the Category contract through title and name. Equality is
 * written by hand over all five fields, so categories with the same content compare equal, hash
 * alike and print readably.
 */
package io.valtara.domain.entity.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedCategory(
    override val title: String,
    override val name: String,
    val viewType: FeedCategoryViewType,
    val filtersAllowed: Boolean,
    val iconUrl: String
) : Category, Parcelable {

    /**
     * True only when both title and name are empty. The viewType, filtersAllowed and iconUrl
     * fields are not checked.
     */
    fun isEmpty(): Boolean = title.isEmpty() && name.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedCategory
        if (title != other.title) return false
        if (name != other.name) return false
        if (viewType != other.viewType) return false
        if (filtersAllowed != other.filtersAllowed) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals with the multiplier 31, so equal
        // categories always hash alike.
        var result = title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + viewType.hashCode()
        result = 31 * result + filtersAllowed.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedCategory(title='$title', name='$name', viewType=$viewType, filtersAllowed=$filtersAllowed, iconUrl='$iconUrl')"
}

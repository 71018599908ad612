/*
 * Parcelable pair of category and subcategory strings, with value equality and hashing over both.
 */
package io.valtara.domain.entity.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedOptions(
    val category: String,
    val subCategory: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedOptions
        if (category != other.category) return false
        if (subCategory != other.subCategory) return false
        return true
    }

    /**
     * Field order matters here. For category "a" and subCategory "b" the hash is 31 × 97 + 98 =
     * 3105; swapped, it is 31 × 98 + 97 = 3135.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + subCategory.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedOptions(category='$category', subcategory='$subCategory')"
}

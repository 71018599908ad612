/*
 * Parcelable filter definition that holds a named, titled filter of one type and its options. It
 * is compared and hashed by value over all four fields.
 */
package io.valtara.domain.entity.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedFilter(
    val name: String,
    val title: String,
    val type: FeedFilterType,
    val options: List<FeedFilterOption>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedFilter
        if (name != other.name) return false
        if (title != other.title) return false
        if (type != other.type) return false
        // List equality compares elements pairwise and in order, using FeedFilterOption's own
        // equals. The same options in a different order make the filters unequal.
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedFilter(name='$name', title='$title', type=$type, options=$options)"
}

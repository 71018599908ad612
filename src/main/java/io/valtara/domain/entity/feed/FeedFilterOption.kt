/*
 * Parcelable single choice inside a FeedFilter. Its value equality over name, title and option
 * type lets lists of options compare by content.
 */
package io.valtara.domain.entity.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedFilterOption(
    val name: String,
    val title: String,
    val optionType: FeedFilterOptionType
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedFilterOption
        if (name != other.name) return false
        if (title != other.title) return false
        return optionType == other.optionType
    }

    /**
     * The hash uses the same three fields as equals, so equal options always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + optionType.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedFilterOption(name='$name', title='$title', optionType=$optionType)"
}

/*
 * Names a product category by id and name. Equality and hash go by id alone, replacing the data
 * class defaults, while areContentsTheSame also compares name, so a renamed category is the same
 * item with changed contents.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import diff.DiffItem

@Serializable
@Parcelize
data class RoomProductCategory(
    val id: String,
    val name: String
) : DiffItem, Parcelable {
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomProductCategory) return false
        return this.id == other.id
                && this.name == other.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomProductCategory) return false

        return this.id == other.id
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }
}

/*
 * A purchasable plan with id, description, cost, an INR cost defaulting to 0, days to expiry and a
 * product id, plus a mutable selection flag. It serves list diffing through areContentsTheSame,
 * selection through Selectable, and Android parcelling through writeToParcel and CREATOR.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import app.diff.DiffItem
import app.selection.Selectable
import kotlinx.serialization.Serializable

@Serializable
data class AssetActivePlan(
    val id: String,
    val description: String,
    val cost: Int,
    val costInr: Int = 0,
    val daysToExpire: Int,
    val productId: String,
    override var isSelected : Boolean = false

) : DiffItem, Selectable, Parcelable {
    /**
     * Compares every field including isSelected, so toggling selection counts as a content change;
     * any other type yields false.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        other as? AssetActivePlan ?: return false
        return id == other.id
            && cost == other.cost
            && costInr == other.costInr
            && daysToExpire == other.daysToExpire
            && description == other.description
            && productId == other.productId
            && isSelected == other.isSelected
    }

    val costInInr: Int
        get() {
            return costInr
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, isSelected as 1 or 0; whatever reads the parcel must
     * read them in this same order and types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeInt(cost)
        dest.writeInt(costInr)
        dest.writeInt(daysToExpire)
        dest.writeString(productId)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetActivePlan> = MultiTypeParcelCreator(6)
    }
}

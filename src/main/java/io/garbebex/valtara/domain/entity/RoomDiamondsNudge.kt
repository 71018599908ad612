package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import kotlinx.serialization.Serializable
import diff.DiffItem

/**
 * Parcelable code is written by hand below, so every new field needs a matching write and a
 * matching read on the other side. avatar is the image the room nudge card shows (none: no image).
 */
@Serializable
class RoomDiamondsNudge(
    val id: String,
    val diamonds: Int,
    val bonusDiamonds: Int = 0,
    val price: Int,
    val discount: Int,
    val planId: String,
    val description : String? = "",
    val title : String = "",
    val currencyType: String = "",
    val avatar: String? = null
): Parcelable, DiffItem {
    /**
     * Compares every field, so a changed price or title redraws the item even while equals still
     * matches it by id.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomDiamondsNudge) return false
        return this.diamonds == other.diamonds
                && this.bonusDiamonds == other.bonusDiamonds
                && this.price == other.price
                && this.discount == other.discount
                && this.description == other.description
                && this.id == other.id
                && this.title == other.title
                && this.currencyType == other.currencyType
                && this.planId == other.planId
                && this.avatar == other.avatar
    }

    /**
     * Identity is the id alone: two nudges with the same id but different prices count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomDiamondsNudge) return false
        return this.id == other.id
    }

    /**
     * Hashes the id alone, as equals compares it.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read back in the order it was written, so reordering these writes changes what a
     * reader gets. Description is the only nullable string written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(diamonds)
        dest.writeInt(bonusDiamonds)
        dest.writeInt(price)
        dest.writeInt(discount)
        dest.writeString(planId)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(currencyType)
        dest.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDiamondsNudge> = MultiTypeParcelCreator(15)
    }
}

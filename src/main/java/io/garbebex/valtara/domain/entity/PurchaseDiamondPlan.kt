/*
 * Describes one purchasable diamond plan for list diffing and Parcel transport. equals looks only
 * at id, while areContentsTheSame compares every field, so a diff can keep the same row for a plan
 * whose price changed and still redraw it.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import diff.DiffItem

class PurchaseDiamondPlan(val id: String,
                          val diamonds: Int,
                          val bonusDiamonds: Int,
                          val price: Int,
                          val planId: String,
                          val validityDays: Int = 0,
                          val isPopular: Boolean = false): Parcelable, DiffItem {
    /**
     * A non-PurchaseDiamondPlan always gives false; otherwise all seven fields must match, so plan
     * A with 100 diamonds and plan A with 120 differ here even though equals calls them equal.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is PurchaseDiamondPlan) {
            return false
        }
        val otherPlan = other
        return id == otherPlan.id
                && diamonds == otherPlan.diamonds
                && bonusDiamonds == otherPlan.bonusDiamonds
                && price == otherPlan.price
                && validityDays == otherPlan.validityDays
                && isPopular == otherPlan.isPopular
                && planId == otherPlan.planId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PurchaseDiamondPlan
        return id == other.id
    }

    /**
     * Folds in id, diamonds, bonusDiamonds, price, validityDays, isPopular and planId in that
     * order, multiplying the running value by 31 before each addition; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + diamonds
        result = 31 * result + bonusDiamonds
        result = 31 * result + price
        result = 31 * result + validityDays
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + planId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * planId is written after price and before validityDays, which is not constructor order; the
     * reader has to follow this write order, not the constructor's.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(diamonds)
        dest.writeInt(bonusDiamonds)
        dest.writeInt(price)
        dest.writeString(planId)
        dest.writeInt(validityDays)
        dest.writeInt(if (isPopular) 1 else 0)
    }

    // Shared creator; the index selects this class.
    companion object CREATOR : Parcelable.Creator<PurchaseDiamondPlan> by MultiTypeParcelCreator(13)
}

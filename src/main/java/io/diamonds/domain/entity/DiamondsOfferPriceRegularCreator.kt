/*
 * Restores a DiamondsOfferPrice.Regular from the single int that Regular.writeToParcel writes, and
 * makes arrays of nullable Regular slots.
 */
package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable

class DiamondsOfferPriceRegularCreator : Parcelable.Creator<DiamondsOfferPrice.Regular> {
    override fun createFromParcel(source: Parcel): DiamondsOfferPrice.Regular {
        return DiamondsOfferPrice.Regular(
            source.readInt()
        )
    }

    override fun newArray(size: Int): Array<DiamondsOfferPrice.Regular?> {
        return arrayOfNulls(size)
    }
}

package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable

class DiamondsOfferPriceDiscountCreator : Parcelable.Creator<DiamondsOfferPrice.Discount> {
    /**
     * Reads the four ints that Discount.writeToParcel writes; a non-zero last int means hasBadge.
     */
    override fun createFromParcel(source: Parcel): DiamondsOfferPrice.Discount {
        return DiamondsOfferPrice.Discount(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<DiamondsOfferPrice.Discount?> {
        return arrayOfNulls(size)
    }
}

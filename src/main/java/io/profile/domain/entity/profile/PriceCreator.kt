/*
 * Rebuilds a CallInformation.Price from three serialized Number values, read in write order:
 * amount, amountInInr, then amountInInrExtra.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable

class PriceCreator : Parcelable.Creator<CallInformation.Price> {
    override fun createFromParcel(parcelIn: Parcel): CallInformation.Price {
        // A value that is null or not a Number makes the cast throw.
        return CallInformation.Price(
            amount = parcelIn.readSerializable() as Number,
            amountInInr = parcelIn.readSerializable() as Number,
            amountInInrExtra = parcelIn.readSerializable() as Number,
        )
    }

    override fun newArray(size: Int): Array<CallInformation.Price?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds a CallInformation.Call from a Parcel, reading its fields in the same fixed order they
 * were written.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable

class CallCreator : Parcelable.Creator<CallInformation.Call> {
    override fun createFromParcel(parcelIn: Parcel): CallInformation.Call {
        // Any nonzero int reads as true; a null type or status string throws at !!, and an unknown
        // name throws in valueOf.
        return CallInformation.Call(
            isEnabled = parcelIn.readInt() != 0,
            type = CallInformation.Type.valueOf(parcelIn.readString()!!),
            status = CallInformation.Status.valueOf(parcelIn.readString()!!),
            isFreeCall = parcelIn.readInt() != 0,
            price = CallInformation.Price.CREATOR.createFromParcel(parcelIn),
            earning = CallInformation.Price.CREATOR.createFromParcel(parcelIn),
        )
    }

    override fun newArray(size: Int): Array<CallInformation.Call?> {
        return arrayOfNulls(size)
    }
}

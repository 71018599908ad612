/*
 * Rebuilds a Direct call type from three strings passed positionally to its first three
 * parameters, then an int where any non-zero value means true. A null string throws
 * NullPointerException.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class DirectCallTypeCreator : Parcelable.Creator<CallFeature.CallType.Direct> {
    override fun createFromParcel(parcel: Parcel): CallFeature.CallType.Direct {
        return CallFeature.CallType.Direct(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<CallFeature.CallType.Direct?> = arrayOfNulls(size)
}

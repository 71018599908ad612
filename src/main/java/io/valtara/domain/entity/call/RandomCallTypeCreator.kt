/*
 * Returns the single Random object for any parcel. It reads and discards one int so the read
 * position moves past it.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class RandomCallTypeCreator : Parcelable.Creator<CallFeature.CallType.Random> {
    override fun createFromParcel(parcel: Parcel): CallFeature.CallType.Random {
        return CallFeature.CallType.Random.also {
            parcel.readInt()
        }
    }

    override fun newArray(size: Int): Array<CallFeature.CallType.Random?> = arrayOfNulls(size)

}

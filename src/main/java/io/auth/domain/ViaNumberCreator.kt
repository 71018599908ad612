/*
 * Rebuilds ViaNumber by consuming the one int it wrote, then returning the existing singleton.
 */
package io.auth.domain

import android.os.Parcel
import android.os.Parcelable

class ViaNumberCreator : Parcelable.Creator<LoginByPhoneType.ViaNumber> {
    override fun createFromParcel(parcel: Parcel) = LoginByPhoneType.ViaNumber.also {
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<LoginByPhoneType.ViaNumber?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds ViaWhatsApp by consuming the one int it wrote, then returning the existing singleton.
 */
package io.auth.domain

import android.os.Parcel
import android.os.Parcelable

class ViaWhatsAppCreator : Parcelable.Creator<LoginByPhoneType.ViaWhatsApp> {
    override fun createFromParcel(parcel: Parcel) = LoginByPhoneType.ViaWhatsApp.also {
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<LoginByPhoneType.ViaWhatsApp?> {
        return arrayOfNulls(size)
    }
}

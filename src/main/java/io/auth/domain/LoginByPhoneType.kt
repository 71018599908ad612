/*
 * Defines two singleton login modes as Parcelable types. Each writes a single int and names a
 * separate creator class that reads it back and returns the same object, so identity survives
 * parceling.
 */
package io.auth.domain

import android.os.Parcel
import android.os.Parcelable

sealed class LoginByPhoneType : Parcelable {

    object ViaNumber : LoginByPhoneType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ViaNumber> = ViaNumberCreator()
    }


    object ViaWhatsApp : LoginByPhoneType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ViaWhatsApp> = ViaWhatsAppCreator()
    }
}

/*
 * Reads phone, otp and countryCode in the order Whatsapp.writeToParcel writes them to build a
 * RegistrationArgument.Whatsapp; a null field throws at !!, and newArray returns an array of
 * nulls.
 */
package io.garbebex.auth.presentation.ui.registration.model

import android.os.Parcel
import android.os.Parcelable

import io.auth.domain.entity.CountryCode

class RegistrationWhatsappCreator: Parcelable.Creator<RegistrationArgument.Whatsapp> {
    override fun createFromParcel(parcel: Parcel): RegistrationArgument.Whatsapp {
        return RegistrationArgument.Whatsapp(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<CountryCode>(RegistrationArgument.Whatsapp::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<RegistrationArgument.Whatsapp?> {
        return arrayOfNulls(size)
    }

}

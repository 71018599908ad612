/*
 * Rebuilds a RegistrationArgument.Phone by reading phone, otp and countryCode in the order
 * Phone.writeToParcel wrote them; a null string or country code throws at the !! assertions.
 */
package io.garbebex.auth.presentation.ui.registration.model

import android.os.Parcel
import android.os.Parcelable

import io.auth.domain.entity.CountryCode

class RegistrationPhoneCreator: Parcelable.Creator<RegistrationArgument.Phone> {
    override fun createFromParcel(parcel: Parcel): RegistrationArgument.Phone {
        return RegistrationArgument.Phone(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<CountryCode>(
                        RegistrationArgument.Phone::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<RegistrationArgument.Phone?> {
        return arrayOfNulls(size)
    }

}

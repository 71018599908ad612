/*
 * Rebuilds RegistrationArgument.TrueCaller in the write order firebaseID, provider user,
 * truecallerId; the last string is read only after the nested user is fully consumed, so changing
 * the order on either side shifts the later fields.
 */
package io.garbebex.auth.presentation.ui.registration.model

import android.os.Parcel
import android.os.Parcelable

import io.auth.domain.entity.authorization.AuthorizationProviderUser

class RegistrationTrueCallerCreator: Parcelable.Creator<RegistrationArgument.TrueCaller> {
    override fun createFromParcel(parcel: Parcel): RegistrationArgument.TrueCaller {
        return RegistrationArgument.TrueCaller(parcel.readString()!!,
                parcel.readParcelable<AuthorizationProviderUser>(RegistrationArgument.TrueCaller::class.java.classLoader)!!,
                parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<RegistrationArgument.TrueCaller?> {
        return arrayOfNulls(size)
    }

}

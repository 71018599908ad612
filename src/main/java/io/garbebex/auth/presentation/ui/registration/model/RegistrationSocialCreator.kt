/*
 * Rebuilds RegistrationArgument.Social by reading firebaseID and then the nested provider user,
 * matching Social.writeToParcel; the argument class's class loader resolves the user's class, and
 * a null value throws.
 */
package io.garbebex.auth.presentation.ui.registration.model

import android.os.Parcel
import android.os.Parcelable

import io.auth.domain.entity.authorization.AuthorizationProviderUser

class RegistrationSocialCreator: Parcelable.Creator<RegistrationArgument.Social> {
    override fun createFromParcel(parcel: Parcel): RegistrationArgument.Social {
        return RegistrationArgument.Social(parcel.readString()!!,
                parcel.readParcelable<AuthorizationProviderUser>(RegistrationArgument.Social::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<RegistrationArgument.Social?> {
        return arrayOfNulls(size)
    }


}

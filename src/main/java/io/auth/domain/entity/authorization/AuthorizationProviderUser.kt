/*
 * Carries user profile data from an authorization provider and parcels all five fields as strings
 * in declaration order.
 */
package io.auth.domain.entity.authorization

import android.os.Parcel
import android.os.Parcelable

data class AuthorizationProviderUser(
    val name: String,
    val avatar: String,
    val phoneNumber: String,
    val countryCode: String,
    val id: String
) :
    Parcelable {
    /**
     * For callers that know only name, avatar and phone number. countryCode and id are set to
     * empty strings, and with no arguments at all every field is empty.
     */
    constructor(
        name: String = "",
        avatar: String = "",
        phoneNumber: String = ""
    ) : this(
        name = name,
        avatar = avatar,
        phoneNumber = phoneNumber,
        countryCode = "",
        id = ""
    )

    /**
     * Must match the order in writeToParcel: name, avatar, phoneNumber, countryCode, id.
     * Reordering either side would shift values into the wrong fields. Null reads become empty
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCode)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationProviderUser> {
        override fun createFromParcel(parcel: Parcel): AuthorizationProviderUser {
            return AuthorizationProviderUser(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationProviderUser?> {
            return arrayOfNulls(size)
        }
    }

}

package io.auth.domain.entity.authorization

import android.os.Parcel
import android.os.Parcelable

/**
 * What an authorization flow is for. Parcelled as the constant name alone.
 */
enum class AuthorizationTarget : Parcelable {
    LOGIN,
    VERIFICATION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationTarget> {
        override fun createFromParcel(parcel: Parcel): AuthorizationTarget =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AuthorizationTarget?> = arrayOfNulls(size)
    }
}

package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A profile's boost state as the backend's integer code. Parcelled as that one int.
 */
data class BoostStatus(val code: Int) : Parcelable {

    /** Reads the code that writeToParcel wrote. */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoostStatus> {
        /** The status for the backend's code (the profile's isBoosted value). */
        fun fromCode(code: Int): BoostStatus = BoostStatus(code)

        override fun createFromParcel(parcel: Parcel): BoostStatus = BoostStatus(parcel)

        override fun newArray(size: Int): Array<BoostStatus?> = arrayOfNulls(size)
    }
}

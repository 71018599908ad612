/*
 * Rebuilds a ProfileArgument.ByUsername from a parcel by reading back the one username string it
 * wrote; a null string throws.
 */
package io.garbebex.profile.ui.details

import android.os.Parcel
import android.os.Parcelable

class ByUsernameCreator : Parcelable.Creator<ProfileArgument.ByUsername> {
    override fun createFromParcel(parcel: Parcel) = ProfileArgument.ByUsername(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<ProfileArgument.ByUsername>(size)
}

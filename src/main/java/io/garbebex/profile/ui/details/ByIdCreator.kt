/*
 * Rebuilds a ProfileArgument.ById from a parcel by reading its single id string; a null string
 * throws.
 */
package io.garbebex.profile.ui.details

import android.os.Parcel
import android.os.Parcelable

class ByIdCreator : Parcelable.Creator<ProfileArgument.ById> {
    override fun createFromParcel(parcel: Parcel) = ProfileArgument.ById(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<ProfileArgument.ById>(size)
}

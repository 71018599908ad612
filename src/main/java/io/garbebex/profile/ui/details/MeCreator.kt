/*
 * Returns the ProfileArgument.Me singleton from a parcel, first consuming its int marker so later
 * reads stay aligned.
 */
package io.garbebex.profile.ui.details

import android.os.Parcel
import android.os.Parcelable

class MeCreator : Parcelable.Creator<ProfileArgument.Me> {
    override fun createFromParcel(parcel: Parcel) = ProfileArgument.Me.also { parcel.readInt() }
    override fun newArray(size: Int) = arrayOfNulls<ProfileArgument.Me>(size)
}

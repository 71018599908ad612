/*
 * Rebuilds the single ProfileTab.Info object from a parcel.
 */
package io.profile.api.launcher

import android.os.Parcel
import android.os.Parcelable

class ProfileTabInfoCreator : Parcelable.Creator<ProfileTab.Info> {
    override fun createFromParcel(source: Parcel): ProfileTab.Info {
        // Reads the 1 that Info.writeToParcel wrote, which keeps the parcel position aligned for
        // later reads.
        source.readInt()
        return ProfileTab.Info
    }

    override fun newArray(size: Int): Array<ProfileTab.Info?> {
        return arrayOfNulls(size)
    }
}

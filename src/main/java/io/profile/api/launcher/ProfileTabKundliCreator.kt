/*
 * Rebuilds the single ProfileTab.Kundli object from a parcel.
 */
package io.profile.api.launcher

import android.os.Parcel
import android.os.Parcelable

class ProfileTabKundliCreator : Parcelable.Creator<ProfileTab.Kundli> {
    override fun createFromParcel(source: Parcel): ProfileTab.Kundli {
        // Reads the 1 that Kundli.writeToParcel wrote, which keeps the parcel position aligned for
        // later reads.
        source.readInt()
        return ProfileTab.Kundli
    }

    override fun newArray(size: Int): Array<ProfileTab.Kundli?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds the single ProfileTab.Rooms object from a parcel.
 */
package io.profile.api.launcher

import android.os.Parcel
import android.os.Parcelable

class ProfileTabRoomsCreator : Parcelable.Creator<ProfileTab.Rooms> {
    override fun createFromParcel(source: Parcel): ProfileTab.Rooms {
        // Reads the 1 that Rooms.writeToParcel wrote, which keeps the parcel position aligned for
        // later reads.
        source.readInt()
        return ProfileTab.Rooms
    }

    override fun newArray(size: Int): Array<ProfileTab.Rooms?> {
        return arrayOfNulls(size)
    }
}

/*
 * Carries four booleans for receive permissions and the admin streamer mark, and parcels each one
 * as an int (1 for true, 0 for false) with no presence flags, since none of them can be null.
 */
package io.valtara.domain.entity.dm

import android.os.Parcel
import android.os.Parcelable

data class VelveTraMemberPermission(
    val receiveSelveRen: Boolean,
    val receiveAudioCall: Boolean,
    val receiveVelveTra: Boolean,
    val isMarkedAsStreamerByAdmin: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelveTraMemberPermission> =
            object : Parcelable.Creator<VelveTraMemberPermission> {
                // Reads the four ints in the order writeToParcel writes them, and any non-zero
                // value reads as true.
                override fun createFromParcel(parcel: Parcel) = VelveTraMemberPermission(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<VelveTraMemberPermission?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // VelveTraMember writes these four ints only after a presence flag of 1.
        dest.writeInt(if (receiveSelveRen) 1 else 0)
        dest.writeInt(if (receiveAudioCall) 1 else 0)
        dest.writeInt(if (receiveVelveTra) 1 else 0)
        dest.writeInt(if (isMarkedAsStreamerByAdmin) 1 else 0)
    }
}

/*
 * Holds a member's presence state (a userId plus optional online and typing flags) and parcels it
 * in the inline form that VelveTraMember writes.
 */
package io.valtara.domain.entity.dm

import android.os.Parcel
import android.os.Parcelable

data class VelveTraMemberAttributes(
    val userId: String,
    var isOnline: Boolean? = null,
    var isTyping: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelveTraMemberAttributes> =
            object : Parcelable.Creator<VelveTraMemberAttributes> {
                override fun createFromParcel(parcel: Parcel): VelveTraMemberAttributes {
                    val userId = parcel.readString()
                    // Each flag is a presence int, followed by the value only when present, so
                    // null takes one int while false and true each take two.
                    val isOnline = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    val isTyping = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    // requireNotNull throws IllegalArgumentException if the userId read back is
                    // null.
                    return VelveTraMemberAttributes(requireNotNull(userId), isOnline, isTyping)
                }

                override fun newArray(size: Int): Array<VelveTraMemberAttributes?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        if (isOnline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isOnline is a var, so it can't be smart-cast after the null check, and == true gives
            // the plain Boolean.
            dest.writeInt(if (isOnline == true) 1 else 0)
        }
        if (isTyping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTyping == true) 1 else 0)
        }
    }
}

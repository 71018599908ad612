package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A reason a user can pick when reporting a room or a member. Parcels id, name, then desc.
 */
data class RoomReportCategory(
    val id: String?,
    val name: String?,
    val desc: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomReportCategory> {
        override fun createFromParcel(parcel: Parcel): RoomReportCategory =
            RoomReportCategory(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<RoomReportCategory?> = arrayOfNulls(size)
    }
}

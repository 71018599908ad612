package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * How a user enters a room: to listen, or to take a seat and speak. Parcels as its name.
 */
enum class RoomAttendMode : Parcelable {
    Audience,
    Speaker,
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomAttendMode> {
        override fun createFromParcel(parcel: Parcel): RoomAttendMode = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RoomAttendMode?> = arrayOfNulls(size)
    }
}

package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * What a report is about: the room itself or one of its members. Parcels as its name.
 */
enum class RoomReportType : Parcelable {
    Room,
    Member,
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomReportType> {
        override fun createFromParcel(parcel: Parcel): RoomReportType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RoomReportType?> = arrayOfNulls(size)
    }
}

package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Which page a room screen shows: nothing yet, a preview, the host preparing, the live room, the
 * host's sandbox, or the ended room. Parcels as its name.
 */
enum class RoomLivePageMode : Parcelable {
    Idle,
    Preview,
    Preparing,
    Live,
    Sandbox,
    Ended,
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomLivePageMode> {
        override fun createFromParcel(parcel: Parcel): RoomLivePageMode = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RoomLivePageMode?> = arrayOfNulls(size)
    }
}

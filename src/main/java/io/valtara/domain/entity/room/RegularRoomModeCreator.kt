/*
 * Rebuilds the Regular object from a parcel by reading and discarding one int, so the parcel
 * position moves past it.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

class RegularRoomModeCreator : Parcelable.Creator<RoomMode.Regular> {
    override fun createFromParcel(parcel: Parcel): RoomMode.Regular {
        parcel.readInt()
        return RoomMode.Regular
    }

    override fun newArray(size: Int): Array<RoomMode.Regular?> {
        return arrayOfNulls(size)
    }

}

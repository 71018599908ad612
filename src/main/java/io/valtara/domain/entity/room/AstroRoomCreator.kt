/*
 * Rebuilds the AstroRoom object from a parcel by reading and discarding one int, so the parcel
 * position moves past it.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

class AstroRoomCreator : Parcelable.Creator<RoomMode.AstroRoom> {
    override fun createFromParcel(parcel: Parcel): RoomMode.AstroRoom {
        parcel.readInt()
        return RoomMode.AstroRoom
    }

    override fun newArray(size: Int): Array<RoomMode.AstroRoom?> {
        return arrayOfNulls(size)
    }

}

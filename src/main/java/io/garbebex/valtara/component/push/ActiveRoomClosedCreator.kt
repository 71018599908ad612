/*
 * Rebuilds an ActiveRoomClosed push from a parcel by reading and dropping the single int its
 * writer stores, then returning a new instance.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

object ActiveRoomClosedCreator : Parcelable.Creator<GarbebexPush.ActiveRoomClosed> {
    override fun createFromParcel(parcel: Parcel): GarbebexPush.ActiveRoomClosed {
        parcel.readInt()
        return GarbebexPush.ActiveRoomClosed()
    }

    override fun newArray(size: Int): Array<GarbebexPush.ActiveRoomClosed?> {
        return arrayOfNulls(size)
    }
}

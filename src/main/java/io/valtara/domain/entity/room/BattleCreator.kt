/*
 * Rebuilds the Battle object from a parcel by reading and discarding one int, so the parcel
 * position moves past it.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

class BattleCreator : Parcelable.Creator<RoomMode.Battle> {
    override fun createFromParcel(parcel: Parcel): RoomMode.Battle {
        parcel.readInt()
        return RoomMode.Battle
    }

    override fun newArray(size: Int): Array<RoomMode.Battle?> {
        return arrayOfNulls(size)
    }

}

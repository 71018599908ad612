/*
 * Rebuilds an InviteInLiveRoom push from roomId and the media type name, in the order they were
 * written. A null string throws NullPointerException, and an unknown name makes valueOf throw
 * IllegalArgumentException.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.room.RoomMediaType

object InviteInLiveRoomCreator : Parcelable.Creator<GarbebexPush.InviteInLiveRoom> {
    override fun createFromParcel(parcel: Parcel): GarbebexPush.InviteInLiveRoom {
        return GarbebexPush.InviteInLiveRoom(
            parcel.readString()!!,
            RoomMediaType.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<GarbebexPush.InviteInLiveRoom?> {
        return arrayOfNulls(size)
    }
}

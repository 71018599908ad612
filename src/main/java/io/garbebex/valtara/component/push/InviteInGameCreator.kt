/*
 * Rebuilds an InviteInGame push by reading roomId, the media type name and the nullable imageUrl
 * in the order InviteInGame writes them.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.room.RoomMediaType

object InviteInGameCreator : Parcelable.Creator<GarbebexPush.InviteInGame> {
    override fun createFromParcel(parcel: Parcel): GarbebexPush.InviteInGame {
        val roomId = parcel.readString()
        // A null name throws NullPointerException, and an unknown one throws
        // IllegalArgumentException.
        val mediaType = RoomMediaType.valueOf(parcel.readString()!!)
        val imageUrl = parcel.readString()
        return GarbebexPush.InviteInGame(mediaType, roomId!!, imageUrl)
    }

    override fun newArray(size: Int): Array<GarbebexPush.InviteInGame?> {
        return arrayOfNulls(size)
    }
}

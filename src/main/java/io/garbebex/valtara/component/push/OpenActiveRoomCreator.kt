/*
 * Rebuilds an OpenActiveRoom by reading a Room through Room.CREATOR and then an int flag, where
 * nonzero means true; the writer must write them in that order.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.component.push.GarbebexPush.OpenActiveRoom
import io.garbebex.valtara.domain.entity.Room

class OpenActiveRoomCreator : Parcelable.Creator<OpenActiveRoom> {
    
    override fun createFromParcel(parcel: Parcel): OpenActiveRoom {
        return OpenActiveRoom(
            Room.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<OpenActiveRoom?> {
        return arrayOfNulls(size)
    }
}

package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.component.push.GarbebexPush.OpenActivePrivateRoom
import io.valtara.domain.entity.oto.SelveRenRoom

/**
 * Rebuilds an OpenActivePrivateRoom from a parcel whose single field is a nested SelveRenRoom
 * parcelable.
 */
class OpenActivePrivateRoomCreator : Parcelable.Creator<OpenActivePrivateRoom> {

    override fun createFromParcel(parcel: Parcel): OpenActivePrivateRoom {
        // This class's loader is passed so the nested SelveRenRoom class can be resolved when
        // it is read.
        return OpenActivePrivateRoom(
            parcel.readParcelable<SelveRenRoom>(OpenActivePrivateRoom::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<OpenActivePrivateRoom?> {
        return arrayOfNulls(size)
    }
}

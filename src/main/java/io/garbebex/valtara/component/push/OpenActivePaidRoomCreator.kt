package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.dm.VelveTraRoom

object OpenActivePaidRoomCreator : Parcelable.Creator<GarbebexPush.OpenActivePaidRoom> {
    /**
     * VelveTraRoom is resolved through the class loader of OpenActivePaidRoom. A null parcelable
     * throws NullPointerException through !! before any push is built.
     */
    override fun createFromParcel(parcel: Parcel): GarbebexPush.OpenActivePaidRoom {
        return GarbebexPush.OpenActivePaidRoom(
            parcel.readParcelable<VelveTraRoom>(GarbebexPush.OpenActivePaidRoom::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<GarbebexPush.OpenActivePaidRoom?> {
        return arrayOfNulls(size)
    }
}

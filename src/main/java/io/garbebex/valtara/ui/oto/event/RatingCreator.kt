/*
 * Rebuilds a CallUIEvent.Rating from a parcel, reading values in the order Rating.writeToParcel
 * wrote them. It hands the inline UserInfo and SessionInfo blocks to their own creators.
 */
package io.garbebex.valtara.ui.oto.event

import android.os.Parcel
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.VelveTraThreadSession

class RatingCreator : android.os.Parcelable.Creator<CallUIEvent.Rating> {
    override fun createFromParcel(parcel: Parcel): CallUIEvent.Rating {
        // Kotlin evaluates these arguments left to right, which keeps the reads in write order. A
        // null opponent or roomId throws NullPointerException through the !!.
        return CallUIEvent.Rating(
            parcel.readParcelable<RoomMember>(CallUIEvent.Rating::class.java.classLoader)!!,
            CallUIEvent.Rating.UserInfo.CREATOR.createFromParcel(parcel),
            CallUIEvent.Rating.SessionInfo.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable<VelveTraThread>(CallUIEvent.Rating::class.java.classLoader),
            parcel.readParcelable<VelveTraThreadSession>(CallUIEvent.Rating::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<CallUIEvent.Rating?> {
        return arrayOfNulls<CallUIEvent.Rating>(size)
    }
}

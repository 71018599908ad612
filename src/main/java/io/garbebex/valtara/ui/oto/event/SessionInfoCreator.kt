/*
 * Reads a SessionInfo back from a parcel, either on its own or in the middle of a Rating.
 */
package io.garbebex.valtara.ui.oto.event

import android.os.Parcel

class SessionInfoCreator : android.os.Parcelable.Creator<CallUIEvent.Rating.SessionInfo> {
    override fun createFromParcel(parcel: Parcel): CallUIEvent.Rating.SessionInfo {
        // The reads run left to right as callDuration, joinedTime, leaveTime, bufferExpireAt and
        // receiverId, matching SessionInfo.writeToParcel.
        return CallUIEvent.Rating.SessionInfo(
            parcel.readInt(), parcel.readLong(), parcel.readLong(),
            parcel.readLong(),  parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<CallUIEvent.Rating.SessionInfo?> {
        return arrayOfNulls<CallUIEvent.Rating.SessionInfo>(size)
    }
}

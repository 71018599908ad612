/*
 * Reads a UserInfo back from a parcel in the order UserInfo.writeToParcel wrote it, either on its
 * own or inside a Rating.
 */
package io.garbebex.valtara.ui.oto.event

import android.os.Parcel

class UserInfoCreator : android.os.Parcelable.Creator<CallUIEvent.Rating.UserInfo> {
    override fun createFromParcel(parcel: Parcel): CallUIEvent.Rating.UserInfo {
        val conf: CallUIEvent.Rating.UserInfo
        // isOwner is true for any nonzero int, so the 1 written for true reads back as true. The
        // two ints and then the two floats follow in constructor order.
        conf = CallUIEvent.Rating.UserInfo(
            parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
            parcel.readFloat(), parcel.readFloat()
        )
        return conf
    }

    override fun newArray(size: Int): Array<CallUIEvent.Rating.UserInfo?> {
        return arrayOfNulls<CallUIEvent.Rating.UserInfo>(size)
    }

}

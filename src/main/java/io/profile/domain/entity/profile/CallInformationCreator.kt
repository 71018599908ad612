/*
 * Rebuilds a CallInformation from a Parcel: a profile type name, two flags, then a count-prefixed
 * list of calls decoded one by one with the Call creator.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable

class CallInformationCreator : Parcelable.Creator<CallInformation> {
    override fun createFromParcel(parcelIn: Parcel): CallInformation {
        val profileTypeState: ProfileTypeState = ProfileTypeState.valueOf(parcelIn.readString()!!)
        val isVideoCallResources: Boolean = parcelIn.readInt() != 0
        val isFollowersMode: Boolean = parcelIn.readInt() != 0
        val calls: MutableList<CallInformation.Call> = ArrayList()
        val listSize = parcelIn.readInt()
        for (i in 0 until listSize) {
            // The count read just before decides how many Call records follow; a count of zero
            // leaves calls empty.
            calls.add(CallInformation.Call.CREATOR.createFromParcel(parcelIn))
        }
        // The second int becomes isFree and the third becomes isStreamerMarkedByAdmin.
        return CallInformation(
            profileTypeState = profileTypeState,
            isFree = isVideoCallResources,
            isStreamerMarkedByAdmin = isFollowersMode,
            calls = calls,
        )
    }

    override fun newArray(size: Int): Array<CallInformation?> {
        return arrayOfNulls(size)
    }
}

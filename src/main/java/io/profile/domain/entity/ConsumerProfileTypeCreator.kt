/*
 * Rebuilds a ProfileType.Consumer by reading back the one level int that Consumer.writeToParcel
 * writes. newArray returns an array of nulls.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

class ConsumerProfileTypeCreator : Parcelable.Creator<ProfileType.Consumer> {
    override fun createFromParcel(parcel: Parcel): ProfileType.Consumer {
        return ProfileType.Consumer(parcel.readInt())
    }

    override fun newArray(size: Int): Array<ProfileType.Consumer?> {
        return arrayOfNulls(size)
    }
}

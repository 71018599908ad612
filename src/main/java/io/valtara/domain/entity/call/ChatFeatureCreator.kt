/*
 * Rebuilds a Chat feature from one serialized Number, which may be null. Any other serialized type
 * throws ClassCastException.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class ChatFeatureCreator : Parcelable.Creator<CallFeature.Feature.Chat> {
    override fun createFromParcel(parcel: Parcel): CallFeature.Feature.Chat {
        return CallFeature.Feature.Chat(parcel.readSerializable() as Number?)
    }

    override fun newArray(size: Int): Array<CallFeature.Feature.Chat?> = arrayOfNulls(size)
}

/*
 * Rebuilds an Audio feature from one serialized Number, which may be null. Any other serialized
 * type throws ClassCastException.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class AudioFeatureCreator : Parcelable.Creator<CallFeature.Feature.Audio> {
    override fun createFromParcel(parcel: Parcel): CallFeature.Feature.Audio {
        return CallFeature.Feature.Audio(parcel.readSerializable() as Number?)
    }

    override fun newArray(size: Int): Array<CallFeature.Feature.Audio?> = arrayOfNulls(size)
}

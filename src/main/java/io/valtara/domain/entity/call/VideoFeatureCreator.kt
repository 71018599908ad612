/*
 * Rebuilds a Video feature from one serialized Number, which may be null. Any other serialized
 * type throws ClassCastException.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class VideoFeatureCreator: Parcelable.Creator<CallFeature.Feature.Video> {
    override fun createFromParcel(parcel: Parcel): CallFeature.Feature.Video {
        return CallFeature.Feature.Video(parcel.readSerializable() as Number?)
    }

    override fun newArray(size: Int): Array<CallFeature.Feature.Video?> = arrayOfNulls(size)
}

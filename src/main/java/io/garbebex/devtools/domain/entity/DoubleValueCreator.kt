/*
 * Rebuilds FeatureConfigValue.Double from the single double its writeToParcel writes, and makes
 * null-filled arrays on request.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable

class DoubleValueCreator : Parcelable.Creator<FeatureConfigValue.Double?> {
    override fun createFromParcel(parcel: Parcel): FeatureConfigValue.Double {
        return FeatureConfigValue.Double(parcel.readDouble())
    }

    override fun newArray(size: Int): Array<FeatureConfigValue.Double?> {
        return arrayOfNulls(size)
    }
}

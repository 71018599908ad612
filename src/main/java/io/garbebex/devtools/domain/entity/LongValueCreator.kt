/*
 * Rebuilds FeatureConfigValue.Long from the single long its writeToParcel writes, and makes
 * null-filled arrays on request.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable

class LongValueCreator : Parcelable.Creator<FeatureConfigValue.Long?> {
    override fun createFromParcel(parcel: Parcel): FeatureConfigValue.Long {
        return FeatureConfigValue.Long(parcel.readLong())
    }

    override fun newArray(size: Int): Array<FeatureConfigValue.Long?> {
        return arrayOfNulls(size)
    }
}

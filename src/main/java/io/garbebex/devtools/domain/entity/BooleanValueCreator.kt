/*
 * Rebuilds FeatureConfigValue.Boolean from the int that Boolean.writeToParcel writes. Any nonzero
 * int means true.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable

class BooleanValueCreator : Parcelable.Creator<FeatureConfigValue.Boolean?> {
    override fun createFromParcel(parcel: Parcel): FeatureConfigValue.Boolean {
        return FeatureConfigValue.Boolean(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeatureConfigValue.Boolean?> {
        return arrayOfNulls(size)
    }
}

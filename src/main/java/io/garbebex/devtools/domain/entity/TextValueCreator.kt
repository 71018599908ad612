/*
 * Rebuilds FeatureConfigValue.Text from the string Text.writeToParcel writes. A null string in the
 * parcel throws through the !!.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable

class TextValueCreator : Parcelable.Creator<FeatureConfigValue.Text?> {
    override fun createFromParcel(parcel: Parcel): FeatureConfigValue.Text {
        return FeatureConfigValue.Text(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<FeatureConfigValue.Text?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds an Analytic from two strings read in order: the rate text, then a Source enum name. A
 * null string throws NullPointerException, and an unknown name throws IllegalArgumentException.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class AnalyticCreator : Parcelable.Creator<CallFeature.Analytic> {
    override fun createFromParcel(parcel: Parcel): CallFeature.Analytic {
        return CallFeature.Analytic(
            parcel.readString()!!,
            CallFeature.Source.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<CallFeature.Analytic?> = arrayOfNulls(size)
}

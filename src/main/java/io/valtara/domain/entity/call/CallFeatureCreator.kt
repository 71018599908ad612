/*
 * Rebuilds a CallFeature by reading, in this order, a CallType parcelable, the Analytic fields
 * inline through its creator, a count followed by that many feature parcelables, and a
 * CurrencyType enum name. The writer must use the same order.
 */
package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable

class CallFeatureCreator : Parcelable.Creator<CallFeature> {
    override fun createFromParcel(parcel: Parcel): CallFeature {
        return CallFeature(
            parcel.readParcelable<CallFeature.CallType>(CallFeature::class.java.classLoader)!!,
            CallFeature.Analytic.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<Parcelable?>(size).apply {
                    // A count of zero gives an empty list. The cast to List<Feature> is unchecked,
                    // so entries are not verified as features here.
                    repeat(size) {
                        add(parcel.readParcelable(CallFeature::class.java.classLoader))
                    }
                }
            } as List<CallFeature.Feature>,
            CallFeature.CurrencyType.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<CallFeature?> = arrayOfNulls(size)
}

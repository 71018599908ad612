/*
 * Rebuilds RazorPayEntity from a Parcel by letting Order.CREATOR consume the order's inline fields
 * first, then reading the trailing metaRawJson string.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

class RazorPayEntityCreator : Parcelable.Creator<RazorPayEntity> {
    override fun createFromParcel(source: Parcel): RazorPayEntity =
        RazorPayEntity(order = RazorPayEntity.Order.CREATOR.createFromParcel(source),
            metaRawJson = source.readString()!!)

    override fun newArray(size: Int): Array<RazorPayEntity?> = arrayOfNulls(size)
}

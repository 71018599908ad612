/*
 * Rebuilds RazorPayError.Any from the single JSON string its writeToParcel wrote, and a null
 * string throws at the !! assertion.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

class RazorPayErrorAnyCreator : Parcelable.Creator<RazorPayError.Any> {
    override fun createFromParcel(source: Parcel): RazorPayError.Any =
        RazorPayError.Any(source.readString()!!)

    override fun newArray(size: Int): Array<RazorPayError.Any?> = arrayOfNulls(size)
}

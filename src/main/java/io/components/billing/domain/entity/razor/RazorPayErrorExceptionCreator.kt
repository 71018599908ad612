/*
 * Rebuilds RazorPayError.Exception from the single message string its writeToParcel wrote, and a
 * null in that slot throws at the !! assertion.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

class RazorPayErrorExceptionCreator : Parcelable.Creator<RazorPayError.Exception> {
    override fun createFromParcel(source: Parcel): RazorPayError.Exception =
        RazorPayError.Exception(source.readString()!!)

    override fun newArray(size: Int): Array<RazorPayError.Exception?> = arrayOfNulls(size)
}

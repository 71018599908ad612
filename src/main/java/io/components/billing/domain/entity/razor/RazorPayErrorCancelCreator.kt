/*
 * Returns the single Cancel object after reading and discarding the int that Cancel.writeToParcel
 * writes, which keeps the parcel position aligned.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

class RazorPayErrorCancelCreator : Parcelable.Creator<RazorPayError.Cancel> {
    override fun createFromParcel(source: Parcel): RazorPayError.Cancel =
        RazorPayError.Cancel.apply { source.readInt() }

    override fun newArray(size: Int): Array<RazorPayError.Cancel?> = arrayOfNulls(size)
}

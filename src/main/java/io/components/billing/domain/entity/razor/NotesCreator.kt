/*
 * Rebuilds RazorPayEntity.Notes from a Parcel by reading txnId, then userId, the same order in
 * which Notes.writeToParcel writes them.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

class NotesCreator : Parcelable.Creator<RazorPayEntity.Notes> {
    override fun createFromParcel(source: Parcel): RazorPayEntity.Notes =
        RazorPayEntity.Notes(txnId = source.readString()!!, userId = source.readString()!!)

    override fun newArray(size: Int): Array<RazorPayEntity.Notes?> = arrayOfNulls(size)
}

/*
 * Reads and discards one int so the parcel position moves past it, then returns a fresh Unknown
 * that carries no data.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

class UnknownPushCreator: Parcelable.Creator<GarbebexPush.Unknown> {
    override fun createFromParcel(parcel: Parcel): GarbebexPush.Unknown {
        parcel.readInt()
        return GarbebexPush.Unknown()
    }

    override fun newArray(size: Int): Array<GarbebexPush.Unknown?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds a SimplePush from a single, possibly null, string in the parcel; newArray returns an
 * all-null array of the requested size.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.component.push.GarbebexPush.SimplePush

class SimplePushCreator : Parcelable.Creator<SimplePush> {
    override fun createFromParcel(parcel: Parcel): SimplePush {
        return SimplePush(parcel.readString())
    }

    override fun newArray(size: Int): Array<SimplePush?> {
        return arrayOfNulls(size)
    }
}

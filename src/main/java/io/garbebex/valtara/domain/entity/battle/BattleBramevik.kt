/*
 * Wraps a single photo string and parcels it as one string.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class BattleBramevik(val photo: String) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty photo, so photo is never null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleBramevik> {
        override fun createFromParcel(parcel: Parcel): BattleBramevik {
            return BattleBramevik(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<BattleBramevik?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a battle's duration and extension times in milliseconds as two longs, parcelled in
 * declared order.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class BattleConfiguration(var durationMillis: Long, var extensionMillis: Long) : Parcelable {
    /**
     * Reads durationMillis first and extensionMillis second. Because both are longs, swapping the
     * order on either side silently swaps the two values.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(durationMillis)
        parcel.writeLong(extensionMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleConfiguration> {
        override fun createFromParcel(parcel: Parcel): BattleConfiguration {
            return BattleConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<BattleConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}

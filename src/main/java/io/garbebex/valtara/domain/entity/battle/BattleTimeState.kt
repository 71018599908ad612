/*
 * Holds a battle's remaining seconds, its state, and its start and end times. These are parcelled
 * as an int, BattleState's own layout and two longs.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class BattleTimeState(val remainingSeconds: Int, val state: BattleState, val startTime: Long, val endTime: Long):
    Parcelable {
    /**
     * Reads in writeToParcel's order. BattleState.CREATOR must consume exactly what
     * state.writeToParcel wrote, so that startTime and endTime line up.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        BattleState.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remainingSeconds)
        state.writeToParcel(parcel, flags)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleTimeState> {
        override fun createFromParcel(parcel: Parcel): BattleTimeState {
            return BattleTimeState(parcel)
        }

        override fun newArray(size: Int): Array<BattleTimeState?> {
            return arrayOfNulls(size)
        }
    }
}

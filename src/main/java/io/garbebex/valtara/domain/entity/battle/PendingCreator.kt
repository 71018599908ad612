/*
 * Rebuilds a Pending state from a parcel laid out as self, then opponent, then an int of remaining
 * seconds.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class PendingCreator : Parcelable.Creator<BattlePairingState.Pending> {
    override fun createFromParcel(parcel: Parcel): BattlePairingState.Pending {
        val self = BattleMember.CREATOR.createFromParcel(parcel)
        val opponent = BattleMember.CREATOR.createFromParcel(parcel)
        // The int follows both member records, so it can only be read after both have been
        // consumed.
        val remainingSecs = parcel.readInt()
        return BattlePairingState.Pending(
            self, opponent, remainingSecs
        )
    }

    override fun newArray(size: Int): Array<BattlePairingState.Pending?> = arrayOfNulls(size)
}

/*
 * Rebuilds a Matching state from a parcel that holds one BattleMember, and newArray returns a
 * null-filled array of the given size.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class MatchingCreator : Parcelable.Creator<BattlePairingState.Matching> {
    override fun createFromParcel(parcel: Parcel): BattlePairingState.Matching {
        val self = BattleMember.CREATOR.createFromParcel(parcel)
        return BattlePairingState.Matching(self)
    }

    override fun newArray(size: Int): Array<BattlePairingState.Matching?> = arrayOfNulls(size)
}

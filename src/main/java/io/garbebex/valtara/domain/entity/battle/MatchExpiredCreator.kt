/*
 * Rebuilds a MatchExpired state from a parcel by reading one BattleMember through its CREATOR, and
 * newArray gives a null-filled array of the requested size.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class MatchExpiredCreator : Parcelable.Creator<BattlePairingState.MatchExpired> {
    override fun createFromParcel(source: Parcel): BattlePairingState.MatchExpired {
        val self = BattleMember.CREATOR.createFromParcel(source)
        return BattlePairingState.MatchExpired(self)
    }

    override fun newArray(size: Int): Array<BattlePairingState.MatchExpired?> {
        return arrayOfNulls(size)
    }
}

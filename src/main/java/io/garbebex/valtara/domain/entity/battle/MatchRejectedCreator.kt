/*
 * Rebuilds a MatchRejected state from two consecutive BattleMember records in a parcel.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class MatchRejectedCreator : Parcelable.Creator<BattlePairingState.MatchRejected> {
    override fun createFromParcel(parcel: Parcel): BattlePairingState.MatchRejected {
        // The rejecting member is read first and self second, so swapping these reads would mix up
        // the two members.
        val rejectedBy = BattleMember.CREATOR.createFromParcel(parcel)
        val self = BattleMember.CREATOR.createFromParcel(parcel)
        return BattlePairingState.MatchRejected(rejectedBy, self)
    }

    override fun newArray(size: Int): Array<BattlePairingState.MatchRejected?> = arrayOfNulls(size)
}

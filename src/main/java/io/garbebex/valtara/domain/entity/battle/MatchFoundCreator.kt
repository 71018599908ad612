/*
 * Rebuilds a MatchFound state from a parcel that holds two BattleMember records in a row.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class MatchFoundCreator : Parcelable.Creator<BattlePairingState.MatchFound> {
    override fun createFromParcel(parcel: Parcel): BattlePairingState.MatchFound {
        // The first member read becomes self and the second the opponent, so the writer must emit
        // them in that order.
        val self = BattleMember.CREATOR.createFromParcel(parcel)
        val opponent = BattleMember.CREATOR.createFromParcel(parcel)
        return BattlePairingState.MatchFound(self, opponent)
    }

    override fun newArray(size: Int): Array<BattlePairingState.MatchFound?> = arrayOfNulls(size)
}

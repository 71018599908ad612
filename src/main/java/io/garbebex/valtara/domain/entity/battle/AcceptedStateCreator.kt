/*
 * Rebuilds an Accepted pairing state from a parcel, and serves as the CREATOR field of Accepted.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class AcceptedStateCreator : Parcelable.Creator<BattlePairingState.Accepted> {

    /**
     * Reads me first and opponent second, in the order Accepted.writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): BattlePairingState.Accepted {
        return BattlePairingState.Accepted(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BattlePairingState.Accepted?> {
        return arrayOfNulls(size)
    }
}

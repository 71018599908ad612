/*
 * Rebuilds an Invited pairing state from a parcel, and serves as that class's CREATOR field.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class InvitedStateCreator : Parcelable.Creator<BattlePairingState.Invited> {

    /**
     * Consumes two BattleMember records, taking the first as me and the second as opponent.
     */
    override fun createFromParcel(parcel: Parcel): BattlePairingState.Invited {
        return BattlePairingState.Invited(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BattlePairingState.Invited?> {
        return arrayOfNulls(size)
    }
}

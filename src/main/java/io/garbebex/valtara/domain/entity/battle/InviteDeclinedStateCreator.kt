/*
 * Rebuilds an InviteDeclined pairing state from a parcel, and serves as that class's CREATOR
 * field.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class InviteDeclinedStateCreator : Parcelable.Creator<BattlePairingState.InviteDeclined> {

    /**
     * Kotlin evaluates the arguments left to right, so the first member read becomes me and the
     * second becomes opponent.
     */
    override fun createFromParcel(parcel: Parcel): BattlePairingState.InviteDeclined {
        return BattlePairingState.InviteDeclined(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BattlePairingState.InviteDeclined?> {
        return arrayOfNulls(size)
    }
}

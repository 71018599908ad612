/*
 * Rebuilds an InviteExpired pairing state from a parcel, and serves as that class's CREATOR field.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class InviteExpiredStateCreator : Parcelable.Creator<BattlePairingState.InviteExpired> {

    /**
     * Expects me followed by opponent, each in BattleMember's nine-string layout.
     */
    override fun createFromParcel(parcel: Parcel): BattlePairingState.InviteExpired {
        return BattlePairingState.InviteExpired(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BattlePairingState.InviteExpired?> {
        return arrayOfNulls(size)
    }
}

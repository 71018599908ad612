/*
 * Rebuilds an Idle pairing state, and serves as the CREATOR field of Idle.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class IdleStateCreator : Parcelable.Creator<BattlePairingState.Idle> {

    override fun createFromParcel(parcel: Parcel): BattlePairingState.Idle {
        // The int's value is never checked, so any int Idle writes is accepted.
        return BattlePairingState.Idle().also { parcel.readInt() }
    }

    override fun newArray(size: Int): Array<BattlePairingState.Idle?> {
        return arrayOfNulls(size)
    }
}

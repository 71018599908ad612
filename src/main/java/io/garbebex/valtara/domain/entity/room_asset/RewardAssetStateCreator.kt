/*
 * Rebuilds the Idle reward state from a parcel by reading one int and discarding it, then
 * returning the shared Idle object.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcel
import android.os.Parcelable

class RewardAssetStateCreator : Parcelable.Creator<RewardAssetState.Idle> {
    override fun createFromParcel(parcel: Parcel): RewardAssetState.Idle {
        parcel.readInt()
        return RewardAssetState.Idle
    }

    override fun newArray(size: Int): Array<RewardAssetState.Idle?> {
        return arrayOfNulls(size)
    }
}

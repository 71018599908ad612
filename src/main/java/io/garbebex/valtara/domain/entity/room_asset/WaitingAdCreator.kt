/*
 * Restores the WaitingAd object from a Parcel: it reads and discards one int, then returns the
 * same shared instance whatever that value was.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcel
import android.os.Parcelable

class WaitingAdCreator : Parcelable.Creator<RewardAssetState.WaitingAd> {
  public override fun createFromParcel(parcel: Parcel): RewardAssetState.WaitingAd {
    parcel.readInt()
    return RewardAssetState.WaitingAd
  }

  public override fun newArray(size: Int): Array<RewardAssetState.WaitingAd?> =
      arrayOfNulls<RewardAssetState.WaitingAd>(size)
}

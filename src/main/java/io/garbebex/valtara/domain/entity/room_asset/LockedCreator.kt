/*
 * Rebuilds RewardAssetState.Locked from a Parcel by reading one long as its remaining time, and
 * allocates typed arrays of nulls.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcel
import android.os.Parcelable

class LockedCreator : Parcelable.Creator<RewardAssetState.Locked> {
  public override fun createFromParcel(parcel: Parcel): RewardAssetState.Locked =
      RewardAssetState.Locked(parcel.readLong())

  public override fun newArray(size: Int): Array<RewardAssetState.Locked?> = arrayOfNulls<RewardAssetState.Locked>(
      size)
}

/*
 * Writes a call session's limits, timing, optional currency and nested info into a Parcel in a
 * fixed field order; CREATOR reads it back.
 */
package io.valtara.domain.entity.oto

import android.os.Parcel
import android.os.Parcelable

import parcel.PrivateCallSessionOptionsCreator

import io.valtara.domain.entity.call.CallFeature

open class SelveRenSessionOptions(
    val maxDuration: Long,
    val startTime: Long,
    val offlineLimit: Long,
    val currencyType: CallFeature.CurrencyType?,
    val type: SelveRenInfo,
    val audienceFreeDurationMs: Long,
    val audienceFreeTimeLeftMs: Long,
) : Parcelable {

  final override fun describeContents(): Int = 0

  final override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeLong(maxDuration)
    dest.writeLong(startTime)
    dest.writeLong(offlineLimit)
    // A null currency writes only 0, and a set one writes 1 then its enum name, so the reader
    // checks the flag before reading a string.
    currencyType?.let {
      dest.writeInt(1)
      dest.writeString(it.name)
    } ?: dest.writeInt(0)
    // type writes its own fields inline here, with no class marker ahead of them.
    type.writeToParcel(dest, flags)
    dest.writeLong(audienceFreeDurationMs)
    dest.writeLong(audienceFreeTimeLeftMs)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<SelveRenSessionOptions> = PrivateCallSessionOptionsCreator()
  }
}

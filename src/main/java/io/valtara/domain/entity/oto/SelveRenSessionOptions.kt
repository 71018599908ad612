package io.valtara.domain.entity.oto

import android.os.Parcel
import android.os.Parcelable

import parcel.PrivateCallSessionOptionsCreator

import io.valtara.domain.entity.call.CallFeature

open class SelveRenSessionOptions(
    val callerId: Long,
    val calleeId: Long,
    val sessionId: Long,
    val currency: CallFeature.CurrencyType?,
    val callInfo: SelveRenInfo,
    val pricePerMinute: Long,
    val balance: Long,
) : Parcelable {

  final override fun describeContents(): Int = 0

  final override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    // Fields are written in a fixed order that the creator must read back in the same order.
    dest.writeLong(callerId)
    dest.writeLong(calleeId)
    dest.writeLong(sessionId)
    // Null currency writes only the 0 flag; otherwise a 1 then the constant's name, so the reader
    // must check the flag before reading a string.
    currency?.let {
      dest.writeInt(1)
      dest.writeString(it.name)
    } ?: dest.writeInt(0)
    callInfo.writeToParcel(dest, flags)
    dest.writeLong(pricePerMinute)
    dest.writeLong(balance)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<SelveRenSessionOptions> = PrivateCallSessionOptionsCreator()
  }
}

/*
 * Carries a fee as an amount string and a currency string, parceled as two strings in that order
 * and rebuilt by the shared dispatcher creator.
 */
package io.valtara.domain.entity.quiz

import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelCreatorDispatcher

data class JoiningFee(
    val amount: String,
    val currency: String
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<JoiningFee> = ParcelCreatorDispatcher(3)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(amount)
    dest.writeString(currency)
  }
}

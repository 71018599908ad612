/*
 * Holds a category name and experience value, compared by both fields and parceled as a string
 * then an int.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelCreatorDispatcher

data class RoomCreatorCategory(
    val name: String,
    val experience: Int
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as RoomCreatorCategory
    return name == other.name && experience == other.experience
  }

  /**
   * Matches equals on both fields; for example name "a" (hash 97) with experience 2 gives 97 * 31
   * + 2 = 3009, and large values wrap on Int overflow.
   */
  override fun hashCode(): Int = name.hashCode() * 31 + experience

  override fun toString(): String = "RoomCreatorCategory(name='$name', experience=$experience)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(name)
    dest.writeInt(experience)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<RoomCreatorCategory> = ParcelCreatorDispatcher(14)
  }
}

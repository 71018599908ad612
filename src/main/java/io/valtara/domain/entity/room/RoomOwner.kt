/*
 * Describes a room's owner profile for list diffing and for passing in a Parcel. Identity for
 * equals and hashCode is the userId alone, while areContentsTheSame compares every displayed
 * field, so two owners with the same userId can still differ in content. writeToParcel emits
 * fields in a fixed order that the shared CREATOR must read back the same way.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

import io.profile.domain.entity.profile.CallInformation

import parcel.ParcelCreatorDispatcher

import diff.DiffItem

class RoomOwner(
    val userId: String,
    val name: String,
    val photo: String,
    val rating: String,
    val tierAvgRating: String,
    val level: String,
    val country: String,
    val flag: String,
    val languages: List<String>,
    val status: RoomParticipantAvailability,
    val callInformation: CallInformation?,
    val username: String,
    val specializations: List<String>,
    val creatorCategories: List<RoomCreatorCategory>,
    val active: Boolean
) : DiffItem, Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return if (other !is RoomOwner) false
    else other.userId == userId
  }

  override fun hashCode(): Int = userId.hashCode()

  override fun areContentsTheSame(other: DiffItem): Boolean {
    return if (other !is RoomOwner) false
    else {
      // Lists are checked by size and then element by element in order, so the same items in
      // another order count as different.
      other.userId == userId &&
          other.name == name &&
          other.photo == photo &&
          other.rating == rating &&
          other.tierAvgRating == tierAvgRating &&
          other.level == level &&
          other.country == country &&
          languages.size == other.languages.size &&
          languages.withIndex().all { other.languages[it.index] == it.value } &&
          specializations.size == other.specializations.size &&
          specializations.withIndex().all { other.specializations[it.index] == it.value } &&
          creatorCategories.size == other.creatorCategories.size &&
          creatorCategories.withIndex().all { other.creatorCategories[it.index] == it.value } &&
          status == other.status &&
          flag == other.flag &&
          active == other.active &&
          callInformation == other.callInformation &&
          username == other.username
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(userId)
    dest.writeString(name)
    dest.writeString(photo)
    dest.writeString(rating)
    dest.writeString(tierAvgRating)
    dest.writeString(level)
    dest.writeString(country)
    dest.writeString(flag)
    dest.writeStringList(languages)
    dest.writeString(status.name)
    // A null callInformation is still written, as the Parcel's null marker.
    dest.writeParcelable(callInformation, flags)
    dest.writeString(username)
    dest.writeStringList(specializations)
    // Categories are written as a count then each category's fields inline, so two categories give
    // 2, name, int, name, int.
    dest.writeInt(creatorCategories.size)
    creatorCategories.forEach {
      it.writeToParcel(dest, flags)
    }
    // The Boolean goes out as an int, 1 for true and 0 for false.
    dest.writeInt(if (active) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<RoomOwner> = ParcelCreatorDispatcher(15)
  }

}

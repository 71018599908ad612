/*
 * Holds one review: ids of the review and the reviewer, a name, a rating, a comment, an icon, a
 * date, and pinned and hidden flags. Making it Parcelable lets ProfileType.Creator carry a list of
 * reviews through a parcel. equals and hashCode are written out over all nine fields, so two
 * reviews with the same values count as equal. The field order in writeToParcel is the order that
 * ProfileReview.CREATOR must read back.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.ParcelCreator

import java.util.Date

class ProfileReview(
    val id: String,
    val reviewerId: String,
    val name: String,
    val rating: Float,
    val comment: String,
    val icon: String,
    val date: Date,
    val isPinned: Boolean,
    val isHiddenReview: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileReview) return false

        other as ProfileReview

        if (id != other.id) return false
        if (reviewerId != other.reviewerId) return false
        if (name != other.name) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (rating.compareTo(other.rating) != 0) return false
        if (comment != other.comment) return false
        if (icon != other.icon) return false
        if (date != other.date) return false
        if (isPinned != other.isPinned) return false
        if (isHiddenReview != other.isHiddenReview) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, using a multiplier of 31, so equal
        // reviews always get equal hashes.
        var result = id.hashCode()
        result = 31 * result + reviewerId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + isHiddenReview.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileReview(id=$id, reviewerId=$reviewerId, name=$name, rating=$rating, comment=$comment, icon=$icon, date=$date, isPinned=$isPinned, isHiddenReview=$isHiddenReview)"
    }

    /**
     * Write order: id, reviewerId and name as strings, rating as a float, comment and icon as
     * strings, the date as a serializable, then the two flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reviewerId)
        parcel.writeString(name)
        parcel.writeFloat(rating)
        parcel.writeString(comment)
        parcel.writeString(icon)
        // The Date goes through Java serialization, so the reader must call readSerializable at
        // this position.
        parcel.writeSerializable(date)
        // Booleans are stored as ints, with true as 1 and false as 0.
        parcel.writeInt(if (isPinned) 1 else 0)
        parcel.writeInt(if (isHiddenReview) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileReview> = ParcelCreator(12)
    }
}

/*
 * Rebuilds a ProfileType.Creator by reading fields in the order Creator.writeToParcel writes them:
 * the average rating, the review count, each review, then the level.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CreatorProfileTypeCreator : Parcelable.Creator<ProfileType.Creator> {
    override fun createFromParcel(parcel: Parcel): ProfileType.Creator {
        val averageRating = parcel.readString()
        // Reviews are written as a count followed by each review's own parcel data
        val size = parcel.readInt()
        // The loop runs once per stored review. A count of 2, for example, makes two
        // createFromParcel calls, and each call consumes one review's fields.
        val reviews = ArrayList<ProfileReview>(size)
        repeat(size) {
            reviews.add(ProfileReview.CREATOR.createFromParcel(parcel))
        }
        // The level is read last because it was written after every review.
        val level = parcel.readInt()
        return ProfileType.Creator(
            averageRating = averageRating!!,
            level = level,
            reviews = reviews
        )
    }

    override fun newArray(size: Int): Array<ProfileType.Creator?> {
        return arrayOfNulls(size)
    }
}

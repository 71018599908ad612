/*
 * Models a profile's type as one of two variants: a Consumer, which holds only a level, or a
 * Creator, which adds an average rating string and a list of reviews. Each variant is Parcelable,
 * and each writeToParcel is paired with a separate creator class (ConsumerProfileTypeCreator or
 * CreatorProfileTypeCreator) that reads the same fields in the same order. equals, hashCode and
 * toString are written out by hand over every field of each variant.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

import profile2.ProfileTypeContract

sealed class ProfileType : ProfileTypeContract, Parcelable {

    /**
     * Declared on the sealed parent so callers can read the level without checking which variant
     * they hold.
     */
    abstract val level: Int

    class Consumer(override val level: Int) : ProfileType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileType.Consumer) return false

            other as ProfileType.Consumer

            if (level != other.level) return false

            return true
        }

        override fun hashCode(): Int {
            // The level alone serves as the hash, which matches equals comparing only the level.
            return level
        }

        override fun toString(): String {
            return "Consumer(level=$level)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileType.Consumer> = ConsumerProfileTypeCreator()
        }
    }

    class Creator(
        val averageRating: String,
        override val level: Int,
        val reviews: List<ProfileReview>
    ) : ProfileType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileType.Creator) return false

            other as ProfileType.Creator

            if (averageRating != other.averageRating) return false
            // List equality compares reviews pairwise in order using ProfileReview.equals, so the
            // same reviews in a different order are unequal.
            if (reviews != other.reviews) return false
            if (level != other.level) return false

            return true
        }

        override fun hashCode(): Int {
            var result = averageRating.hashCode()
            result = 31 * result + reviews.hashCode()
            result = 31 * result + level
            return result
        }

        override fun toString(): String {
            return "Creator(averageRating=$averageRating, reviews=$reviews, level=$level)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(averageRating)
            // The count is written before the reviews so the reader knows how many to read. Two
            // reviews, for example, write 2 followed by each review's fields.
            parcel.writeInt(reviews.size)
            for (review in reviews) {
                // Each review is written inline through writeToParcel rather than writeParcelable,
                // so no class name is stored. The reader must therefore call ProfileReview.CREATOR
                // directly.
                review.writeToParcel(parcel, flags)
            }
            parcel.writeInt(level)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileType.Creator> = CreatorProfileTypeCreator()
        }
    }
}

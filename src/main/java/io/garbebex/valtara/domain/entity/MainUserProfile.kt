/*
 * Holds one user's profile as a flat set of read-only values and moves it between Android
 * components through a Parcel. Identity is the id alone: equals and hashCode both ignore every
 * other property, so two snapshots of the same user with different counts or flags compare equal
 * and collapse into one entry in sets and map keys. writeToParcel flattens the values in
 * declaration order, and the companion's creator has to read them back in that same order.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus

/**
 * Every property is a val, so a changed profile means a new instance; boostStatus is the only
 * nullable property.
 */
class MainUserProfile(val id: String,
                   val name: String,
                   val userName: String,
                   val contactNumber: String,
                   val countryCode: String,
                   val profilePic: String,
                   val profileImagePath: String,
                   val dob: String,
                   val followersCount: Long,
                   val followingCount: Long,
                   val postCount: Int,
                   val isFollowed: Boolean,
                   val isVerified: Boolean,
                   val verifiedMode: Int,
                   val status: String,
                   val boostStatus: BoostStatus?,
                   val badgeStatus: Int,
                   val garbebexStarBadge: Int,
                   val voteReceived: Int,
                   val isFeatured: Boolean,
                   val isUserVotedForBadge: Boolean,
                   val isBlocked: Boolean,
                   val likesTotal: Long,
                   val viewsTotal: Long,
                   val gender: UserGender,
                   val preferredLanguages: List<String>,
                   val ageGroup: String,
                   val email: String,
                   val country: String,
                   val city: String,
                   val isDobUpdated: Boolean,
                   val isGenderUpdated: Boolean,
                   val isCircle: Boolean): Parcelable {
    /**
     * A null or foreign argument fails the javaClass check and returns false; after the cast only
     * id decides, so a copy whose followersCount went from 10 to 11 still equals the older one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MainUserProfile
        return id == other.id
    }

    /**
     * Hashes id alone, matching equals, so equal profiles always share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "MainUserProfile(id=$id, name=$name, userName=$userName, contactNumber=$contactNumber, countryCode=$countryCode, profilePic=$profilePic, profileImagePath=$profileImagePath, dob=$dob, followersCount=$followersCount, followingCount=$followingCount, postCount=$postCount, isFollowed=$isFollowed, isVerified=$isVerified, verifiedMode=$verifiedMode, status=$status, boostStatus=$boostStatus, badgeStatus=$badgeStatus, garbebexStarBadge=$garbebexStarBadge, voteReceived=$voteReceived, isFeatured=$isFeatured, isUserVotedForBadge=$isUserVotedForBadge, isBlocked=$isBlocked, likesTotal=$likesTotal, viewsTotal=$viewsTotal, gender=$gender, preferredLanguages=$preferredLanguages, ageGroup=$ageGroup, email=$email, country=$country, city=$city, isDobUpdated=$isDobUpdated, isGenderUpdated=$isGenderUpdated, isCircle=$isCircle)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean goes out as an Int, 1 for true and 0 for false. The order of writes here is the
     * wire layout: inserting or moving one shifts every later value unless the reads change the
     * same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
            dest.writeString(name)
            dest.writeString(userName)
            dest.writeString(contactNumber)
            dest.writeString(countryCode)
            dest.writeString(profilePic)
            dest.writeString(profileImagePath)
            dest.writeString(dob)
            dest.writeLong(followersCount)
            dest.writeLong(followingCount)
            dest.writeInt(postCount)
            dest.writeInt(if (isFollowed) 1 else 0)
            dest.writeInt(if (isVerified) 1 else 0)
            dest.writeInt(verifiedMode)
            dest.writeString(status)
            // writeParcelable records a null itself, so a missing boostStatus needs no separate
            // presence flag.
            dest.writeParcelable(boostStatus, flags)
            dest.writeInt(badgeStatus)
            dest.writeInt(garbebexStarBadge)
            dest.writeInt(voteReceived)
            dest.writeInt(if (isFeatured) 1 else 0)
            dest.writeInt(if (isUserVotedForBadge) 1 else 0)
            dest.writeInt(if (isBlocked) 1 else 0)
            dest.writeLong(likesTotal)
            dest.writeLong(viewsTotal)
            // gender is sent as its enum constant name, so renaming a UserGender constant changes
            // what a reader receives.
            dest.writeString(gender.name)
            // writeStringList stores the count and then each string in list order.
            dest.writeStringList(preferredLanguages)
            dest.writeString(ageGroup)
            dest.writeString(email)
            dest.writeString(country)
            dest.writeString(city)
            dest.writeInt(if (isDobUpdated) 1 else 0)
            dest.writeInt(if (isGenderUpdated) 1 else 0)
            dest.writeInt(if (isCircle) 1 else 0)
    }

    // Shared creator; the index selects this class.
    companion object CREATOR : Parcelable.Creator<MainUserProfile> by MultiTypeParcelCreator(11)
}

/*
 * Holds a user profile's identity, birth details, counters, status flags and contact fields as one
 * value object.
 */
package entity

import java.util.Date

/**
 * Only countryCode, boostStatusCode, gender, email, country and city may be null. Data class
 * equality compares every field, so two profiles that differ only in updatedDate or a counter are
 * not equal.
 */
data class EntityProfile(
    val id: String,
    val name: String,
    val lastName: String,
    val userName: String,
    val contactNumber: String,
    val countryCode: String?,
    val profilePic: String,
    val profileImagePath: String,
    val birthDate: String,
    val birthPlace: String,
    val birtTime: String,
    val followersCount: Long,
    val followingCount: Long,
    val postCount: Int,
    val isFollowed: Boolean,
    val isVerified: Boolean,
    val verifiedMode: Int,
    val status: String,
    val boostStatusCode: Int?,
    val badgeStatus: Int,
    val garbebexStarBadge: Int,
    val voteReceived: Int,
    val isFeatured: Boolean,
    val isUserVotedForBadge: Boolean,
    val isBlocked: Boolean,
    val likesTotal: Long,
    val viewsTotal: Long,
    val updatedDate: Date,
    val gender: Int?,
    val email: String?,
    val country: String?,
    val city: String?,
    val isDobUpdated: Boolean,
    val isGenderUpdated: Boolean,
    val isCircle : Boolean,
    val isEmailVerified : Boolean,
    val isPandaProfile : Boolean,
)

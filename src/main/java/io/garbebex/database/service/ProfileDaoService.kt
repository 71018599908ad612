/*
 * Keeps a user's locally stored profile in step with single edits. Each update method loads the
 * row through getProfile, copies it with only the named fields changed, and writes the copy back
 * through insertProfile, so other fields keep their stored values. Reads pass straight to the
 * profile DAO, and clearAllTables wipes the whole database, not one user's rows.
 */
package io.garbebex.database.service

import entity.EntityProfile
import entity.EntityProfileStats
import app.database.factory.DatabaseProvider
import kotlin.math.max

class ProfileDaoService(private val context: DatabaseProvider) {

    suspend fun updateProfileGender(gender: Int, userId: String) {
        // With no stored profile for userId the let block is skipped, so nothing is written and
        // nothing signals it; every update method here behaves the same way.
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(gender = gender)
            )
        }

    }

    suspend fun updateFollowingCount(userId: String, isFollowed: Boolean) {
        getProfile(userId)?.let {
            // Following adds one with no upper bound; unfollowing subtracts one but clamps at
            // zero, so a stored 3 becomes 2 while a stored 0 stays 0 instead of -1.
            val newFollowingCount = if (isFollowed) {
                it.followingCount + 1
            } else {
                max(0L, (it.followingCount - 1))
            }
            context.getDatabase().profileDao().insertProfile(
                it.copy(followingCount = newFollowingCount)
            )
        }
    }

    suspend fun updateProfilePicture(
        userId: String,
        profileImagePath: String,
        profilePic: String
    ) {
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    profilePic = profilePic,
                    profileImagePath = profileImagePath
                )
            )
        }
    }

    suspend fun updateProfileUsername(userId: String, userName: String) {
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    userName = userName
                )
            )
        }
    }

    suspend fun updateProfileLastName(userId: String, lastName: String) {
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    lastName = lastName
                )
            )
        }
    }

    suspend fun updateProfilePhoneNumber(
        userId: String,
        contactNumber: String,
        countryCode: String
    ) {
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    contactNumber = contactNumber,
                    countryCode = countryCode
                )
            )
        }
    }

    suspend fun updateEmail(email: String, isFollowed: Boolean, userId: String) {
        getProfile(userId)?.let {
            // isFollowed is written together with the email, so a caller changing only the email
            // must pass the current isFollowed to keep it.
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    email = email, isFollowed = isFollowed
                )
            )
        }
    }

    suspend fun updateProfileBirthDate(userId: String, birthDate: String) {
        getProfile(userId)?.let {
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    birthDate = birthDate
                )
            )
        }
    }

    suspend fun updateProfileDetails(
        userId: String,
        firstName: String,
        birthPlace: String,
        birthTime: String,
        postCount: Int
    ) {
        getProfile(userId)?.let {
            // firstName is stored in name and birthTime in birtTime; postCount overwrites the
            // stored count rather than adding to it.
            context.getDatabase().profileDao().insertProfile(
                it.copy(
                    name = firstName,
                    birthPlace = birthPlace,
                    birtTime = birthTime,
                    postCount = postCount
                )
            )
        }
    }

    /**
     * Returns null when no row matches userId, which is what makes each update above do nothing.
     */
    suspend fun getProfile(userId: String): EntityProfile? {
        return context.getDatabase().profileDao().getProfile(userId)
    }

    suspend fun getProfileStats(userId: String): EntityProfileStats? {
        return context.getDatabase().profileDao().getProfileStats(userId)
    }


    /** Empties every table of the app database (the logout's local clean-up; call off the main thread). */
    fun clearAllTables() {
        context.getDatabase().clearAllTables()
    }
}

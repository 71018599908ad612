package repository

import io.garbebex.network.response.Either
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import io.profile.domain.entity.profile.UserV2ProfileBundle
import profile2.ProfileStats
import profile2.UserStats

/**
 * The signed-in user's profile source: profiles, stats, reviews and account links, each answer an
 * [Either] (a failure holds the error).
 */
interface UserRepository {

    suspend fun getSelfProfile(): Either<UserProfileV2>

    suspend fun getUserProfile(id: String, myUserId: String, token: String): Either<UserProfile>

    /** The v2 profile of a user (details, meta and type). */
    suspend fun getUserProfileV2(userId: String): Either<UserV2ProfileBundle>

    /** The like/view counters of a profile; [isSelf] when it is the signed-in user's own. */
    suspend fun getUserStats(id: String, isSelf: Boolean): Either<ProfileStats>

    /** The signed-in user's balances and counters. */
    suspend fun getUserStatsDetails(): Either<UserStats>

    /** The user id that a user name belongs to. */
    suspend fun getUserId(name: String): Either<String>

    suspend fun linkEmail(email: String, password: String): Either<Unit>

    /** Changes the flags given (null leaves a flag as it is) of one review of the user. */
    suspend fun updateReview(id: String, isPinned: Boolean? = null, isHidden: Boolean? = null): Either<Unit>

    suspend fun setGiftPrivacyToggle(enabled: Boolean): Either<Unit>

    suspend fun updateDmRestrictions(restrictions: UserProfileV2.SettingsDmRestrictions): Either<UserProfileV2>
}

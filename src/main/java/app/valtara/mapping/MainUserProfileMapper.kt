/*
 * Turns an API user profile into MainUserProfile, requiring only the id and filling the nullable
 * text fields with empty strings. Any exception during mapping, the missing-id one included, is
 * caught and rethrown as an InvalidResponseBodyException wrapping it.
 */
package app.valtara.mapping

import app.component.ComponentHolder
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus

class MainUserProfileMapper(private val environment: ComponentHolder) {

    @Throws(InvalidResponseBodyException::class)
    fun map(model: ApiUserProfile): MainUserProfile {
        try {
            val profilePic = model.profilePic
            // A null or empty profilePic gives an empty path without asking the environment;
            // otherwise mediaUrl builds it, and the raw profilePic is kept as well.
            val profileImage = if (profilePic.isNullOrEmpty()) {
                ""
            } else environment.component.environment.mediaUrl(profilePic, true)
            // dob swaps dashes for slashes, so "2001-04-09" becomes "2001/04/09"; likes and views
            // are always 0, and isVerified is true only for code 1 while verifiedMode keeps the
            // raw code.
            return MainUserProfile(
                id = model.id ?: throw InvalidResponseBodyException("UserProfile [id] is missing"),
                name = model.name.orEmpty(),
                email = model.email.orEmpty(),
                userName = model.userName.orEmpty(),
                contactNumber = model.contactNumber.orEmpty(),
                countryCode = model.countryCode.orEmpty(),
                country = model.country.orEmpty(),
                city = model.city.orEmpty(),
                profileImagePath = profileImage,
                profilePic = model.profilePic.orEmpty(),
                dob = model.birthDate?.replace('-', '/').orEmpty(),
                followersCount = model.followersCount.toLong(),
                followingCount = model.followingCount.toLong(),
                likesTotal = 0,
                viewsTotal = 0,
                postCount = model.postCount,
                isFollowed = model.isFollowed(),
                isVerified = model.isVerified == 1,
                verifiedMode = model.isVerified,
                status = model.status.orEmpty(),
                boostStatus = BoostStatus.fromCode(model.isBoosted),
                badgeStatus = model.badgeStatus,
                voteReceived = model.voteReceived,
                garbebexStarBadge = model.garbebexStarBadge,
                isBlocked = model.isBlocked,
                isFeatured = model.isFeatured,
                isUserVotedForBadge = model.isUserVotedForBadge,
                gender = UserGender.genderMapper.fromInt(model.gender),
                preferredLanguages = model.preferredLanguages ?: emptyList(),
                ageGroup = when (model.ageGroup) {
                    // Age group codes 0 to 4 map to fixed ranges, 2 giving "26-35"; any other
                    // code, negative included, gives an empty string.
                    0 -> "13-18"
                    1 -> "19-25"
                    2 -> "26-35"
                    3 -> "36-50"
                    4 -> "50+"
                    else -> ""
                },
                isDobUpdated = model.isDobUpdated,
                isGenderUpdated = model.isGenderUpdated,
                isCircle = model.isCircle
            )
        } catch (error: Exception) {
            throw InvalidResponseBodyException(error)
        }
    }

}

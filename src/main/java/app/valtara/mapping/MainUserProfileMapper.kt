package app.valtara.mapping

import app.image.ImageUrlBuilder
import app.profile.ProfileUrlConfig
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus

class MainUserProfileMapper(private val environment: ProfileUrlConfig) {

    @Throws(InvalidResponseBodyException::class)
    fun map(model: ApiUserProfile): MainUserProfile {
        // Any exception in here is rethrown wrapped in InvalidResponseBodyException, including the
        // one for a missing id.
        try {
            val profilePic = model.profilePic
            // No URL is built for a null or empty profilePic. A build that yields null also gives
            // "".
            val profileImage = if (profilePic.isNullOrEmpty()) {
                ""
            } else ImageUrlBuilder(environment.settings.imageHost(), profilePic, true).build() ?: ""
            return MainUserProfile(
                id = model.id ?: throw InvalidResponseBodyException("UserProfile [id] is missing"),
                email = model.email.orEmpty(),
                username = model.userName.orEmpty(),
                location = model.countryCode.orEmpty(),
                country = model.country.orEmpty(),
                profileImage = profileImage,
                profilePic = model.profilePic.orEmpty(),
                birthDate = model.birthDate?.replace('-', '/').orEmpty(),
                likesCount = model.likesCount,
                viewsCount = model.viewsCount,
                postcount = model.postCount,
                isFollowed = model.isFollowed,
                isVerified = model.verifiedStatus == 1,
                followerscount = model.verifiedStatus,
                audiomojiStatus = model.status.orEmpty(),
                boostStatus = BoostStatus.fromValue(model.boostStatus),
                badgeStatus = model.badgeStatus,
                votecount = model.voteReceived,
                rankingLabel = model.starBadge,
                isRemoved = model.isBlocked,
                isFeatured = model.isFeatured,
                isVoted = model.isUserVotedForBadge,
                giftsCount = 0,
                coinsCount = 0,
                gender = UserGender.fromCode(model.genderCode),
                preferredLanguages = model.preferredLanguages ?: emptyList(),
                ageGroup = when (model.age) {
                    // Age codes 0 to 4 map to band labels. Any other value, negatives included,
                    // gives "".
                    0 -> "13-18"
                    1 -> "19-25"
                    2 -> "26-35"
                    3 -> "36-50"
                    4 -> "50+"
                    else -> ""
                },
                audioMode = model.audioMode.orEmpty(),
                mobileNumber = model.contactNumber.orEmpty(),
                ageGroupName = model.ageGroup.orEmpty(),
                isDOBUpdated = model.isDobUpdated,
                isEmailVerified = model.isEmailVerified,
                isVerifiedMode = model.isVerifiedMode
            )
        } catch (error: Exception) {
            throw InvalidResponseBodyException(error)
        }
    }

}

/*
 * Builds a domain UserProfile from a network ApiUserProfile by splitting it into bio, meta and
 * state parts, each read from the same source object. convert casts untyped input and calls
 * toUserProfile. toBio fills the text fields and uses formatText to turn the picture path into a
 * media URL through the component holder's environment. Any exception raised during mapping is
 * rethrown wrapped as InvalidResponseBodyException.
 */
package app.profile.mapper2

import app.component.ComponentHolder
import app.functions.StringUtils2
import app.upload.Converter
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile

class UserProfileMapper(
    private val component: ComponentHolder
) : Converter<Any?, Any?> {

    override fun convert(input: Any?): UserProfile {
        // A null input or one of another type throws here, before the wrapping try, so it reaches
        // the caller unwrapped.
        val apiUserProfile = (input as ApiUserProfile)
        return toUserProfile(apiUserProfile)
    }

    fun toUserProfile(from: ApiUserProfile): UserProfile {
        return try {
            // A missing id is thrown inside the try, so the caller receives it as the cause of a
            // second InvalidResponseBodyException.
            val id = from.id ?: throw InvalidResponseBodyException("UserProfile [id] is missing")
            val bio = from.toBio()
            // Likes and views are set to zero here; only the follower and following counts are
            // taken from the source.
            val meta = CommonUserProfile.Meta(
                followersCount = from.followersCount.toLong(),
                followingCount = from.followingCount.toLong(),
                likesTotal = 0L,
                viewsTotal = 0L,
                verifiedMode = from.isVerified,
                isFollowed = from.isFollowed(),
                isBlocked = from.isBlocked,
                boostStatus = BoostStatus.fromCode(from.isBoosted)
            )
            // Verified is true only when isVerified equals 1, while meta keeps the raw value as
            // verifiedMode.
            val state = UserProfile.State(
                _isVerified = from.isVerified == 1,
                _isFeatured = from.isFeatured,
                isEmailVerified = from.isEmailVerified,
                isPandaProfile = from.isPandaProfile,
                isCircle = from.isCircle,
                isGenderUpdated = from.isGenderUpdated,
                isDobUpdated = from.isDobUpdated,
            )
            UserProfile(
                _id = id,
                bio = bio,
                state = state,
                meta = meta,
            )
        } catch (e: Exception) {
            throw InvalidResponseBodyException(e)
        }
    }

    fun formatText(text: String): String {
        // An empty path stays empty instead of being resolved into a URL.
        return if (text.isEmpty()) ""
        else component.component.environment.mediaUrl(text, true)
    }

    /**
     * Every nullable text field falls back to an empty string, and the avatar keeps both the
     * resolved URL and the raw path.
     */
    fun ApiUserProfile.toBio(): UserProfile.Bio {
        return UserProfile.Bio(
            _nickname = userName ?: "",
            _name = name ?: "",
            _lastName = lastName ?: "",
            _gender = UserGender.genderMapper.fromInt(this.gender),
            _bio = status ?: "",
            _avatar = formatText(profilePic ?: ""),
            _avatarPath = profilePic ?: "",
            _country = country ?: "",
            birthDate = StringUtils2.replaceChar(birthDate ?: "", '-', '/'),
            birthTime = birthTimestamp ?: "",
            contactNumber = contactNumber ?: "",
            countryCode = countryCode ?: "",
            city = city ?: "",
            email = email ?: "",
            birthPlace = birthPlace ?: "",
        )
    }

}

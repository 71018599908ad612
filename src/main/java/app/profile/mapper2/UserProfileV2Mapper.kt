/*
 * Assembles UserProfileV2Details from an ApiUserProfileV2 response. Gift lists and top fans are
 * mapped from the gifts section, and the nested profile data goes through the injected profile
 * mapper. The profile type comes from profileTypeMapper and the counters come from mapMeta.
 * convert is the untyped entry point and casts its input before calling map. Failures inside the
 * try are rethrown as InvalidResponseBodyException.
 */
package app.profile.mapper2

import app.profile.mapper.ProfileGiftMapper
import app.profile.mapper.ProfileTypeMapper
import app.profile.mapper.TopFanMapper
import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiUserProfileV2
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.domain.entity.ProfileType
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfileV2Details

class UserProfileV2Mapper constructor(
    giftMapper: ProfileGiftMapper,
    private val profileTypeMapper: ProfileTypeMapper,
    topFanMapper: TopFanMapper,
    private val profileMapper: UserProfileMapper2
) : Converter<Any?, Any?> {

    override fun convert(input: Any?): Any? {
        val apiUserProfileV3 = input as ApiUserProfileV2
        return map(apiUserProfileV3)
    }

    fun map(from: ApiUserProfileV2): UserProfileV2Details {
        // Each gift list is ordered by diamonds, highest first, and cut to six entries; a missing
        // gifts section or list yields an empty list. These steps and the null check on
        // profileData run before the try, so their exceptions are not wrapped.
        val receivedGifts = from.gifts?.receivedGifts?.map(ProfileGiftMapper::toGift)
            ?.sortedByDescending { it.diamonds }?.take(6) ?: emptyList()
        val sentGifts = from.gifts?.sentGifts?.map(ProfileGiftMapper::toGift)
            ?.sortedByDescending { it.diamonds }?.take(6) ?: emptyList()
        val topFans = from.gifts?.topFan?.map(TopFanMapper::toTopFan) ?: emptyList()
        val profileData = from.profileData ?: throw InvalidResponseBodyException()
        return try {
            val type: ProfileType = profileTypeMapper.toProfileType(from)
            val profile = profileMapper.convert(profileData)
            UserProfileV2Details(
                profile = profile,
                meta = from.mapMeta(),
                sentGifts = sentGifts,
                receivedGifts = receivedGifts,
                topFans = topFans,
                type = type,
            )
        } catch (t: Throwable) {
            throw InvalidResponseBodyException(t)
        }
    }

    companion object {
        @JvmStatic
        fun ApiUserProfileV2.mapMeta(): CommonUserProfile.Meta {
            // When profileMeta is present, null counts become 0 and a null verifiedMode becomes
            // -1. For example, followersCount 12 with a null verifiedMode gives 12 and -1. When
            // profileMeta is absent, every field takes its default, and verifiedMode is 0 instead.
            return this.profileMeta?.run {
                CommonUserProfile.Meta(
                    followersCount = this.followersCount ?: 0L,
                    followingCount = this.followingCount ?: 0L,
                    likesTotal = this.likeCount ?: 0L,
                    viewsTotal = this.viewsCount ?: 0L,
                    verifiedMode = this.verifiedMode?.toInt() ?: -1,
                    isFollowed = this.isFollowing == true,
                    isBlocked = this.isProfileUserBlocked == true,
                    boostStatus = null
                )
            } ?: CommonUserProfile.Meta(
                followersCount = 0L,
                followingCount = 0L,
                likesTotal = 0L,
                viewsTotal = 0L,
                verifiedMode = 0,
                isFollowed = false,
                isBlocked = false,
                boostStatus = null
            )
        }
    }

}

/*
 * Converts between the stored EntityProfile and the domain UserProfile in both directions.
 * toUserProfile splits the flat entity into Bio, State and Meta groups, and fromUserProfile
 * flattens them back, with GenderMapper handling gender each way. The round trip does not keep
 * every value: several entity positions are written as fixed zeros or false, and each call stamps
 * a fresh timestamp.
 */
package app.profile.mapper

import entity.EntityProfile
import io.profile.domain.entity.BoostStatus
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import java.util.Date

object UserProfileMapper {
    fun toUserProfile(model: EntityProfile): UserProfile {
        val gender = GenderMapper.toUserGender(model.gender)
        // Country, country code, city and email become empty strings when null; the other Bio
        // fields pass through unchanged.
        val country = model.country.orEmpty()
        val countryCode = model.countryCode.orEmpty()
        val city = model.city.orEmpty()
        val email = model.email.orEmpty()
        val bio = UserProfile.Bio(
            model.userName,
            model.name,
            model.lastName,
            gender,
            model.status,
            model.profilePic,
            model.profileImagePath,
            country,
            model.birthDate,
            countryCode,
            model.contactNumber,
            city,
            email,
            model.birthPlace,
            model.birtTime
        )
        val state = UserProfile.State(
            model.isVerified,
            model.isFeatured,
            model.isEmailVerified,
            model.isPandaProfile,
            model.isCircle,
            model.isGenderUpdated,
            model.isDobUpdated
        )
        // A null boost code leaves status null; otherwise the code is converted with toInt before
        // the lookup in BoostStatus.fromCode.
        val status = model.boostStatusCode?.let { BoostStatus.fromCode(it.toInt()) }
        val meta = CommonUserProfile.Meta(
            model.followersCount,
            model.followingCount,
            model.likesTotal,
            model.viewsTotal,
            model.verifiedMode,
            model.isFollowed,
            model.isBlocked,
            status
        )
        return UserProfile(model.id, bio, state, meta)
    }

    fun fromUserProfile(profile: UserProfile): EntityProfile {
        val bio = profile.bio
        val name = bio.name
        val meta  = profile.meta
        val state  = profile.state
        val status = meta.boostStatus?.code
        // The entity's Date comes from the current clock, not from the profile, so two calls on
        // the same profile give different values.
        val current = System.currentTimeMillis()
        // The arguments are positional, so any change must keep this order in step with the
        // EntityProfile constructor.
        return EntityProfile(
            profile.userId,
            name,
            bio.lastName,
            bio.nickname,
            bio.contactNumber,
            bio.countryCode,
            bio.avatar,
            bio.avatarPath,
            bio.birthDate,
            bio.birthPlace,
            bio.birthTime,
            meta.followersCount,
            meta.followingCount,
            0,
            meta.isFollowed,
            state.isVerified,
            meta.verifiedMode,
            bio.bio,
            status,
            0,
            0,
            0,
            state.isFeatured,
            false,
            meta.isBlocked,
            meta.likesTotal,
            meta.viewsTotal,
            Date(current),
            GenderMapper.toGenderCode(bio.gender),
            bio.email,
            bio.country,
            bio.city,
            state.isDobUpdated,
            state.isGenderUpdated,
            state.isCircle,
            state.isEmailVerified,
            state.isPandaProfile
        )
    }
}

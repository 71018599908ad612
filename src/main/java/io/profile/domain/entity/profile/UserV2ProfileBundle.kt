package io.profile.domain.entity.profile

import io.profile.domain.entity.ProfileType

/**
 * A user's v2 profile as the profile screens show it: the profile itself, its counters and the
 * creator/consumer type.
 */
data class UserV2ProfileBundle(
    val data: UserProfileV2,
    val meta: CommonUserProfile.Meta,
    val profileType: ProfileType,
)

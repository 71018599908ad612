package io.profile.domain.entity.profile

import io.profile.domain.entity.ProfileType
import profile2.ProfileGift
import profile2.ProfileTopFan

/**
 * A v2 profile as UserProfileV2Mapper reads it from the server: the profile, its counters, its
 * top gifts each way, its top fans and its creator/consumer type.
 */
class UserProfileV2Details(
    val profile: UserProfileV2,
    val meta: CommonUserProfile.Meta,
    val sentGifts: List<ProfileGift>,
    val receivedGifts: List<ProfileGift>,
    val topFans: List<ProfileTopFan>,
    val type: ProfileType,
)

package io.profile.domain.entity.profile

/**
 * The profile screens receive the V2 profile bundle under this name (the call chooser publishes the
 * UserV2ProfileBundle that getUserProfileV2 gives).
 */
typealias UserV2Profile = UserV2ProfileBundle

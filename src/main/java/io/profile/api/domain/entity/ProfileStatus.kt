package io.profile.api.domain.entity

/**
 * A profile's presence as the backend reports it; anything unknown is UNDEFINED.
 */
enum class ProfileStatus {
    OFFLINE,
    ONLINE,
    LIVE,
    BUSY,
    UNDEFINED
}

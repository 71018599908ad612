package io.profile.api.domain.entity.room

/**
 * The kind of a room on a profile, from the server's "audio"/"live" room type.
 */
enum class ProfileRoomMediaType { AUDIO, LIVE }

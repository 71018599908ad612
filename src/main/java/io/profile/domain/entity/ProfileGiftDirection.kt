package io.profile.domain.entity

/**
 * Which gifts a profile's gift row lists: the ones it received or the ones it sent.
 */
enum class ProfileGiftDirection {
    RECEIVED,
    SENT
}

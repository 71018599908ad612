package io.profile.domain.entity

/**
 * How a profile picture is framed: a regular photo or a panda NFT avatar.
 */
enum class ProfileImageType {
    REGULAR,
    PANDA_NFT
}

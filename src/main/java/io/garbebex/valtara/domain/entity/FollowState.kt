package io.garbebex.valtara.domain.entity

/**
 * Whether the user follows another user.
 */
enum class FollowState {
    FOLLOWED,
    UNFOLLOWED,
}

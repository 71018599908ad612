package io.profile.domain.entity

/**
 * The account kind of the user's stats, by the backend's name; names it does not know map to
 * UNDEFINED (UserStatsMapper).
 */
enum class UserProfileType {
    CREATOR, CONSUMER, UNDEFINED
}

package io.profile.domain.provider

import io.profile.domain.entity.UserProfileType
import kotlinx.coroutines.flow.MutableStateFlow
import profile2.UserStats

/**
 * Keeps the user's last fetched stats and publishes their unread counts for the toolbar badges.
 * Until stats are saved (and after reset) every count reads as missing (-1, as UserStatsMapper
 * marks a missing value) and the badges as 0.
 */
class UserStatsProvider {
    private var stats: UserStats = EMPTY

    /** Unread notifications of the saved stats. */
    val followers = MutableStateFlow(0)

    /** Unread messages of the saved stats. */
    val following = MutableStateFlow(0)

    fun getStats(): UserStats = stats

    fun saveStats(stats: UserStats) {
        this.stats = stats
        followers.value = stats.unreadNotificationsCount
        following.value = stats.unreadMessages
    }

    fun reset() {
        stats = EMPTY
        followers.value = 0
        following.value = 0
    }

    private companion object {
        val EMPTY = UserStats(-1, -1f, -1, -1f, -1, -1, -1, -1, -1, -1f, -1, "", UserProfileType.UNDEFINED, -1)
    }
}

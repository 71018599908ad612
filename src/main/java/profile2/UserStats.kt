/*
 * Snapshot of a user's counters and balances; the InInr fields are Floats beside Int counts, while
 * gariBalance is kept as a String.
 */
package profile2

import io.profile.domain.entity.UserProfileType

data class UserStats(
 val beans: Int,
 val beansInInr: Float,
 val diamonds: Int,
 val diamondsInInr: Float,
 val videoCards: Int,
 val withdrawableBeans: Int,
 val level: Int,
 val creatorLevel: Int,
 val earningsPerMinute: Int,
 val earningsPerMinuteInInr: Float,
 val unreadMessages: Int,
 val gariBalance: String,
 val profileType: UserProfileType,
 val unreadNotificationsCount: Int
)

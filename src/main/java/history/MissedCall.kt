package history

import io.history.domain.entity.HistoryType
import io.profile.domain.entity.profile.UserProfileV2

/**
 * A missed call or chat session: when it was (epoch milliseconds), its kind, the caller's profile
 * and the diamonds deducted.
 */
data class MissedCall(
    val sessionId: String,
    val time: Long,
    val callType: HistoryType,
    val profile: UserProfileV2,
    val amount: Int,
)

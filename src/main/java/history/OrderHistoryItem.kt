package history

import io.history.domain.entity.HistoryType
import io.profile.api.domain.entity.ProfileStatus

/**
 * One paid session of the order history (call or chat): who started it and with whom, when
 * (startTime as the server sends it), the last text message, the session's rates and amount.
 */
data class OrderHistoryItem(
    val initiatorId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverNickName: String,
    val sessionId: String,
    val startTime: String,
    val message: String,
    val historyType: HistoryType,
    val receiverStatus: ProfileStatus,
    val duration: Int,
    val receiverProfilePicture: String,
    val earningsPerMinute: Float,
    val earningsPerMinuteAudio: Float,
    val earningsPerMinuteChat: Float,
    val pricePerMinute: Float,
    val pricePerMinuteAudio: Float,
    val pricePerMinuteChat: Float,
    val txnAmount: Float,
    val isNotServedDueToLengthCheck: Boolean,
    val isFreeSession: Boolean,
)

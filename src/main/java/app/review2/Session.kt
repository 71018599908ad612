package app.review2

import io.profile.domain.entity.profile.CallInformation

/**
 * 세션 정보를 정의합니다.
 *
 * @property type 세션 유형입니다.
 * @property isOwner 현재 사용자가 세션 소유자인지 나타냅니다.
 * @property durationSeconds 세션 길이(초)입니다.
 * @property amount 세션 금액 정보입니다.
 */
data class Session(
    val type: CallInformation.Type,
    val isOwner: Boolean,
    val durationSeconds: Int,
    val amount: AmountState,
) {
    /**
     * True only for the Chat type; every other call type counts as not chat.
     */
    val isChat: Boolean
        get() = this.type == CallInformation.Type.Chat

    /** A session the user paid nothing for (no session amount). */
    val isFree: Boolean
        get() = this.amount.session == 0f

    /** A session carries no avatar of its own: the opponent's stands in Review.opponentUser. */
    fun hasAvatar(): Boolean = false
}

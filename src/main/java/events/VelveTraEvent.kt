package events

import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberAttributes
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.VelveTraThreadSession

/** The events a paid DM room session sends to its screens. */
sealed class VelveTraEvent

/** The call in room [roomId] with [peer] has started; [operationIndex] is the pending operation's index (-1 for none). */
data class CallStarted(
    val roomId: String,
    val peer: VelveTraMember,
    val operationIndex: Int,
    val paymentType: VelveTraPaymentType?,
) : VelveTraEvent()

/** Joining the room failed. */
class CallFailed : VelveTraEvent() {
    override fun toString(): String = "CallFailed"
}

/** The call with [peer] in room [roomId] has ended. */
data class CallEnded(
    val peer: VelveTraMember,
    val stats: CallEndStats,
    val details: CallEndDetails,
    val roomId: String,
    val thread: VelveTraThread,
    val threadSession: VelveTraThreadSession,
) : VelveTraEvent()

/** A member's attributes (online, typing) changed. */
data class MemberAttributesChanged(val attributes: VelveTraMemberAttributes) : VelveTraEvent()

/** The room's members changed. */
class MembersUpdated : VelveTraEvent() {
    override fun toString(): String = "MembersUpdated"
}

/** How long the ended call lasted: [duration] seconds, when it was joined, how long leaving took, the buffer time, who ended it. */
data class CallEndStats(
    val duration: Int,
    val joinedAt: Long,
    val leaveDuration: Long,
    val bufferDuration: Long,
    val endedBy: String,
)

/** The ended call's side and counts (-1 where unknown). */
data class CallEndDetails(
    val isLocalMember: Boolean,
    val sentMessages: Int,
    val receivedMessages: Int,
    val spentAmount: Float,
    val earnedAmount: Float,
)

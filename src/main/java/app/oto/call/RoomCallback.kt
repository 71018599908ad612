/*
 * Wraps one session as a one-argument function whose branch is fixed by kind at construction. The
 * incoming message is cast without a check, so a message of the wrong type throws
 * ClassCastException.
 */
package app.oto.call

import app.room.message.Reward
import app.ui.util.UiHelpers
import callstate.RewardEvent
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.profile.api.domain.entity.AstroProfile

// kind 0 forwards a reward to the session's events; any other kind formats a profile summary.
class RoomCallback(val owner: SelveRenSession, val kind: Int) : (Any?) -> Any? {

    override fun invoke(message: Any?): Any? {
        when (kind) {
            0 -> {
                val evt = message as Reward
                val queue = owner.eventChannel
                // The result of trySend is discarded, and the call does not suspend; the caller
                // always gets Unit back.
                queue.trySend(RewardEvent(evt.reward))
                return Unit
            }
            else -> {
                val ack = message as AstroProfile
                return UiHelpers.buildProfileSummary(ack, owner.context, "\n", false)
            }
        }
    }
}

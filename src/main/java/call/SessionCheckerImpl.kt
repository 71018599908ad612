package call

import app.valtara.dm.VelveTraRoomView
import call.observer.CallRoomSession
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.call.DmCall
import io.valtara.domain.provider.CallSessionProvider
import session.SessionChecker
import valtara.call.RoomCallController

/**
 * The session checker over the two kinds of session: the private call room (Calls) and the
 * direct-message chat room (DM). A session counts as open while its room is active; given a user,
 * only when that user takes part in it. Ending a session resets its room.
 */
class SessionCheckerImpl(
    val roomCallController: RoomCallController,
    val velveTraRoomView: VelveTraRoomView,
) : SessionChecker {

    override fun canStart(type: CallSessionProvider.Type, userId: String?): Boolean {
        val session = when (type) {
            CallSessionProvider.Type.Calls -> roomCallController
            CallSessionProvider.Type.DM -> velveTraRoomView
        }
        return session.isActive() && (userId == null || session.hasParticipant(userId))
    }

    /** The session a call info starts: the chat room for a DmCall, else the private call room. */
    fun sessionFor(callInfo: CallInfo): CallRoomSession = if (callInfo is DmCall) velveTraRoomView else roomCallController

    override fun endSession(callInfo: CallInfo) {
        endSession(if (callInfo is DmCall) CallSessionProvider.Type.DM else CallSessionProvider.Type.Calls)
    }

    override fun endSession(type: CallSessionProvider.Type) {
        when (type) {
            CallSessionProvider.Type.Calls -> roomCallController.reset()
            CallSessionProvider.Type.DM -> velveTraRoomView.reset()
        }
    }
}

/*
 * Declares a call session: participant lookup, activity check, suspending connection wait and
 * call-event delivery.
 */
package call.observer

import GC.d_2
import io.valtara.domain.entity.call.CallInfo

interface CallRoomSession {
    fun currentSession(): d_2<String>
    fun hasParticipant(userId: String): Boolean
    suspend fun awaitConnection()
    fun isActive(): Boolean
    suspend fun onCallEvent(event: CallInfo)
}

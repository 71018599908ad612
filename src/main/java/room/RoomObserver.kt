package room

import io.valtara.domain.entity.call.CallInfo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The call side of a paid room session: connecting, starting, ending and cancelling calls, and the
 * flows the call screens watch (elapsed call time, errors, events).
 */
interface RoomObserver {
    fun connect(onConnected: () -> Unit, onFailure: (Throwable) -> Unit)

    fun disconnect()

    suspend fun startCall(info: CallInfo)

    suspend fun endCall()

    suspend fun cancelCurrentInvite()

    fun isBusy(): Boolean

    /** Whether an invite is pending; with [userId], only one that belongs to another user counts. */
    fun isInviteActive(userId: String?): Boolean

    fun isLocalMemberInRoom(): Boolean

    fun updateLocation()

    fun getCallTime(): StateFlow<Long>

    fun getErrors(): SharedFlow<Any?>

    fun getEvents(): SharedFlow<Any?>
}

package app.valtara.callerror

import alerts.CallAlert
import android.content.Context
import io.valtara.domain.exception.VelveTraException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import state.InviteStateMachine

/**
 * Turns the paid-room session's failures into the alerts the call screens show ([errors]).
 * [flags] is kept as the callers pass it.
 */
class CallErrorHandler(
    private val inviteState: InviteStateMachine,
    private val context: Context,
    private val flags: Int,
) {
    private val mutableErrors = MutableSharedFlow<CallAlert>(extraBufferCapacity = 5)

    val errors: SharedFlow<CallAlert> = mutableErrors

    suspend fun showError(alert: CallAlert) {
        mutableErrors.emit(alert)
    }

    /** A failed invite: the user sees that the invite could not be sent. */
    suspend fun handleInviteError(error: VelveTraException, inviteId: String) {
        showError(CallAlert.SendFailed)
    }
}

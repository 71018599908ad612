package io.garbebex.valtara.component.oto.core

import app.connection.AckDispatcher
import app.call.signal.CallSignal
import callstate.CallInviteReceived
import callstate.Closed
import invite.InviteDefaults
import io.garbebex.valtara.component.oto.core.scenario.DeclineInviteEvent
import io.valtara.domain.entity.CallDeclineReason
import io.valtara.domain.entity.CallEndReason
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.provider.reload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import room.invite.state.InsideRoomState
import room.invite.state.InvitedState
import room.invite.state.RoomInviteState
import room.invite.state.RoomPendingState
import room.invite.state.WaitingForReceiverAnswerState
import timer.model.Tick
import timer.model.TimerEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The invite state of the one-to-one call (none, invited, waiting for the receiver's answer, pending, inside the
 * room), as SelveRenEventCollector reads it.
 */
class SelveRenRoomState {
    private val mutableState = MutableStateFlow(InviteDefaults.initialState)

    val stateFlow: StateFlow<RoomInviteState> = mutableState

    val inviteState: RoomInviteState
        get() = mutableState.value

    fun setState(state: RoomInviteState) {
        mutableState.value = state
    }

    /** An incoming invite: recorded while its overlay shows. */
    fun addInvite(invite: InvitedState) = setState(invite)

    /** Back to no invite. */
    fun close() = setState(InviteDefaults.initialState)

    fun isInCall(): Boolean = inviteState is InsideRoomState

    /** An invite or a call is under way. */
    fun isPending(): Boolean = inviteState !== InviteDefaults.initialState

    /** The local user's invite waits for the receiver's answer (the local user is the caller). */
    fun isOwner(): Boolean = inviteState is WaitingForReceiverAnswerState
}

/** What the session keeps between socket events. */
class SelveRenRoomStorage {
    /** The member an outgoing call rings; cleared on every answer, withdrawal, dismissal and end. */
    var pendingMember: CallMember? = null

    /** The time left the last low-balance warning gave (-1 when it gave none). */
    var remainingCount: Int = -1
}

/** The session's scheduled socket disconnect, kept so a newer one (or a new invite) can cancel it. */
class SelveRenJobs {
    var job: Job? = null
}

/** Ends of the session that the call screen and the call service hear of (as Closed). */
class SelveRenEventController(private val session: SelveRenSession) {
    private val mutableReasons = MutableSharedFlow<CallEndReason>(0, 5, BufferOverflow.DROP_OLDEST)

    /** Why calls ended that were never joined. */
    val endReasons: SharedFlow<CallEndReason> = mutableReasons

    fun onCallEnded(reason: CallEndReason) {
        mutableReasons.tryEmit(reason)
        session.postEvent(Closed())
    }

    fun dispatch(signal: CallSignal) {
        when (signal) {
            CallSignal.CallSessionEnded -> session.postEvent(Closed())
        }
    }
}

/**
 * The call's time left: each server update restarts a countdown that posts one Tick a second onto [events] until
 * nothing is left. The server gives no free time, so freeTimeLeft is zero.
 */
class SelveRenTimeoutTracker(
    private val scope: CoroutineScope,
    private val events: MutableSharedFlow<TimerEvent>,
) {
    private var job: Job? = null

    fun updateAt(timeLeft: Duration) {
        // A negative time left means the server sent none: the running countdown goes on.
        if (timeLeft.isNegative()) return
        cancel()
        job = scope.launch {
            var left = timeLeft
            var tick = Duration.ZERO
            while (true) {
                events.emit(Tick(left.inWholeNanoseconds.toRawDuration(), tick.inWholeNanoseconds.toRawDuration(), 0L))
                if (left <= Duration.ZERO) break
                delay(1000L)
                left = (left - 1.seconds).coerceAtLeast(Duration.ZERO)
                tick += 1.seconds
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}

/** Kotlin keeps a Duration as its raw Long (nanoseconds shifted left by one, the low bit 0): the form Tick holds. */
private fun Long.toRawDuration(): Long = this shl 1

/**
 * An invite while another invite or call is under way: the invite already held is left as it is; any other is
 * declined automatically (the user is busy).
 */
suspend fun receiveCall(session: SelveRenSession, event: CallInviteReceived) {
    val current = session.roomState.inviteState
    if ((current is InvitedState || current is RoomPendingState) && current.inviteId == event.roomId) return
    session.declineInviteScenario.execute(DeclineInviteEvent(event.roomId, CallDeclineReason.Auto))
}

/** The wallet balance after diamonds were charged. */
suspend fun reloadBalance(session: SelveRenSession) {
    session.callBalanceProvider.reload()
}

/** The profile's settings (balances shown with the profile) after diamonds were charged. */
suspend fun refreshBalance(session: SelveRenSession) {
    session.profileSettingsManager.reload()
}

/** The socket is connected again: a call the session still holds but is not in is joined again. */
suspend fun asyncLastOperation(session: SelveRenSession) {
    val room = session.getRoom() ?: return
    if (session.connectionState == RoomConnectionState.IDLE || session.connectionState == RoomConnectionState.ERROR) {
        session.onInternalCallStarted(room, true)
    }
}

/** With no invite and no call under way, the call socket is closed. */
suspend fun disconnectIfNeed(session: SelveRenSession) {
    if (session.disconnectPending && !session.roomState.isPending() && !session.isActive()) {
        (session.socketManager.socket as AckDispatcher).disconnect()
    }
}

package state

import invite.InviteDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import room.invite.state.RoomInviteState
import session.DMSession
import states.BusyState
import valtara.manager.ValtaRaBufferManager

/**
 * The state of a session's invite (none, invited, waiting for the answer, pending, inside the
 * room). [tag] names the session kind ("paid_dm"); isActive answers for that tag only.
 */
class InviteStateMachine(
    private val defaults: InviteDefaults,
    private val bufferManager: ValtaRaBufferManager,
    private val tag: String,
) : DMSession {
    private val mutableState = MutableStateFlow(defaults.initialState)

    val stateFlow: StateFlow<RoomInviteState> = mutableState

    val state: RoomInviteState
        get() = mutableState.value

    /** The message controller's view: the current state (inside the room it names the room). */
    override val roomState: Any?
        get() = state

    fun setState(state: RoomInviteState) {
        mutableState.value = state
    }

    /** Back to no invite. */
    fun reset() {
        mutableState.value = defaults.initialState
    }

    /** Ends the current invite: back to no invite. */
    fun stop() {
        reset()
    }

    /** Busy while any invite or call is under way. */
    fun isBusy(): Boolean = state is BusyState || state !== defaults.initialState

    /** Whether an invite or call of the session kind [tag] is under way. */
    fun isActive(tag: String): Boolean = tag == this.tag && state !== defaults.initialState
}

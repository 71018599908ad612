/*
 * Stands in as a VelveTraRoomView with no room. Every action returns at once, every query answers
 * false, null or empty, and its flows only hold their starting state, since nothing in it emits.
 */
package app.valtara.dm

import app.belmenex.DefaultUiController
import app.ui.util2.UiHelpers
import functions.Provider
import functions.ValueCallback2
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraRoom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import timer.model.InitialState

class EmptyVelveTraRoomState : VelveTraRoomView {

    init {
        // created but not kept
        MutableStateFlow(ConnectionState.IDLE)
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 5)
    }

    override fun bind(action: Provider, callback: ValueCallback2) {}

    override suspend fun loadRoom() {}

    override suspend fun awaitConnection() {}

    override suspend fun onCallEvent(call: CallInfo?) {}

    override fun disconnect() {}

    override fun reset() {}

    override fun isEligibleForFreeCall(): Boolean = false

    override fun refresh() {}

    override val roomFlow: StateFlow<Any> = MutableStateFlow(InitialState)

    /**
     * With replay 1 but no emissions, a collector receives nothing until something is emitted.
     */
    override val messageFlow: SharedFlow<Any> = MutableSharedFlow(replay = 1, extraBufferCapacity = 5)

    /**
     * This flow is mutable and exposed, so callers can emit into it. With replay 1, a later
     * collector still receives the most recent value.
     */
    override val requestFlow: MutableSharedFlow<Any> = MutableSharedFlow(replay = 1, extraBufferCapacity = 5)

    /**
     * The getter builds a new DefaultUiController on every read, so two reads give distinct
     * instances.
     */
    override val controller: VelveTraUiController
        get() = DefaultUiController(4)

    override fun isActive(): Boolean = false

    override fun hasParticipant(participantId: String): Boolean = false

    override val room: VelveTraRoom?
        get() = null

    override val isConnected: Boolean
        get() = false

    /**
     * self and member are each built once, when this object is constructed.
     */
    override val self: VelveTraMember = UiHelpers.emptyVelveTraMember()

    override val member: VelveTraMember = UiHelpers.emptyVelveTraMember()

    /**
     * Always an empty list.
     */
    override val participants: List<Any>
        get() = listOf()
}

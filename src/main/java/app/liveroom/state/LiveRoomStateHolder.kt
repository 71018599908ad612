package app.liveroom.state

import app.cylara.CylaRaController
import app.flow.transform.FlowFactory
import timing.Idle
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.network.response.Either
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.k_2

// Inert controller: stays idle, ignores room changes and lifecycle calls.
class LiveRoomStateHolder : CylaRaController {

    /**
     * Starts at Idle and nothing in this class ever emits to it, so collectors of uiState
     * only see that value.
     */
    private val stateFlow: k_2<Any> = FlowFactory.stateFlow(Idle)

    private val eventFlow: h_2<Any> = FlowFactory.createSharedFlow(1, 5, null, 4)

    override fun getUiState(): k_2<Any> = stateFlow

    override fun getEvents(): h_2<Any> = eventFlow

    override suspend fun handleRequest(): Any {
        return Either.success(Unit)
    }

    /**
     * Matches the starting value of the state flow, so a caller reading either one gets Idle.
     */
    override fun fetchState(): Any {
        return Idle
    }

    override fun setCurrentRoom(room: Room, enabled: Boolean) {
    }

    override fun reset() {
    }

    override fun resume() {
    }

    override fun release() {
    }

}

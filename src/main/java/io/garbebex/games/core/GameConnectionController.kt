/*
 * Publishes a simplified socket status as a StateFlow. start launches two collectors in the
 * caller's scope: one re-syncs on network events, and one records each socket event's state. Both
 * map the last recorded state through syncState, and stop cancels them and resets to Idle.
 */
package io.garbebex.games.core

import app.connection.AckDispatcher
import app.connection.ConnectionState2
import connection.Connecting
import connection.Disconnected
import app.connection.EmptyUsers
import connection.Initial
import connection.Reconnecting
import io.garbebex.games.domain.entity.GameSocketState
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GameConnectionController(
    val socketManager: GameSocketManager,
    val connection: ConnectionListenerImp,
) {

    val stateFlow = MutableStateFlow<GameSocketState>(GameSocketState.Idle)
    private val jobs = mutableListOf<Job>()
    var state: ConnectionState2 = Initial

    fun start(scope: CoroutineScope) {
        // Stopping first keeps at most one pair of collectors alive when start is called again.
        stop()

        // Re-sync the game state whenever the network listener emits
        jobs += scope.launch {
            connection.listen { syncState() }
        }

        // Track socket connection state changes
        jobs += scope.launch {
            (socketManager.authService as AckDispatcher).events
                .collect { evt ->
                    state = evt.state
                    syncState()
                }
        }
    }

    /**
     * Maps the last recorded state to the flow, for example EmptyUsers to Connected and Initial to
     * Idle.
     */
    fun syncState() {
        stateFlow.value = when (state) {
            Disconnected, Reconnecting -> GameSocketState.Reconnecting
            EmptyUsers -> GameSocketState.Connected
            Connecting -> GameSocketState.Connecting
            else -> GameSocketState.Idle
        }
    }

    /**
     * Only the flow is reset; state keeps its last value, so the next syncState republishes it.
     */
    fun stop() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        stateFlow.value = GameSocketState.Idle
    }

}

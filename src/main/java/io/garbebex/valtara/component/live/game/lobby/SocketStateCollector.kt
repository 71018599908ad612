/*
 * Turns each socket state seen by GameLobbyManager's state collector into an action. Lost
 * connections start a reconnect, connection attempts cancel a pending one, and a connection
 * triggers the lobby subscription. Every state is then logged.
 */
package io.garbebex.valtara.component.live.game.lobby

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import roomsocket.SocketState

class SocketStateCollector(
    private val manager: GameLobbyManager
) : FlowCollector<SocketState> {

    override suspend fun emit(value: SocketState) = handleSocketState(value)

    private suspend fun handleSocketState(state: SocketState) {
        when (state) {
            is SocketState.Disconnected, is SocketState.ConnectionError, is SocketState.Closed -> {
                // The reconnect runs in its own coroutine, so this collector keeps receiving the
                // states that the reconnect produces.
                manager.reconnectJob = manager.scope.launch { manager.reconnectSocket() }
            }
            is SocketState.Connecting, is SocketState.Reconnecting -> {
                manager.reconnectJob?.cancel()
                manager.reconnectJob = null
            }
            is SocketState.Connected -> manager.subscribeOnGameLobby()
        }
        d_2.t(manager, "[${manager.hashCode()}] thread [${Thread.currentThread().name}], socket state: $state")
    }
}

package socket

import app.connection.AckDispatcher
import app.connection.EmptyUsers
import connection.AppRoomSocket.SocketState
import connection.ConnectRequest
import connection.Connecting
import connection.Initial
import connection.Reconnecting
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * A room socket (RoomSocketManager's audio and video sockets) over the app's shared socket.io client, here
 * RoomSocketClient: [flow] carries the server's events and each settled connection state (Connected or
 * Disconnected, which RoomSocketManager's connect waits for), [state] every state.
 */
class RoomSocketEndpoint(private val client: AckDispatcher) : SocketEndpoint {

    private val states = MutableStateFlow<SocketState>(SocketState.Idle)
    private val settled = MutableSharedFlow<SocketState>(extraBufferCapacity = 16)

    init {
        // Subscribed at once (undispatched), so no state change of a connect that follows is missed.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            client.events.collect { event ->
                val state = when (event.state) {
                    Initial -> SocketState.Idle
                    Connecting -> SocketState.Connecting
                    Reconnecting -> SocketState.Reconnecting
                    EmptyUsers -> SocketState.Connected
                    else -> SocketState.Disconnected
                }
                states.value = state
                if (state == SocketState.Connected || state == SocketState.Disconnected) settled.emit(state)
            }
        }
    }

    override val flow: Flow<Any> = merge(client.messages, settled)

    override val state: StateFlow<SocketState> = states

    override var params: Map<String, String>
        get() = client.params
        set(value) { client.params = value }

    override fun connect(request: ConnectRequest, params: Map<String, String>) = client.send(request, params)

    override suspend fun send(message: RoomSocketMessage): RoomSocketMessageAck =
        client.sendAndAwait(message) as RoomSocketMessageAck

    override fun close() = client.disconnect()
}

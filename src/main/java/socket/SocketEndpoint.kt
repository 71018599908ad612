package socket

import connection.AppRoomSocket
import connection.ConnectRequest
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A room socket client: flow carries its events and its AppRoomSocket.SocketState changes, params
 * go with each (re)connection, and send waits for the server's ack of a message.
 */
interface SocketEndpoint {
    val flow: Flow<Any>
    /** The current connection state; collecting it follows each change (AltRoomManagerImpl does). */
    val state: StateFlow<AppRoomSocket.SocketState>
    var params: Map<String, String>

    fun connect(request: ConnectRequest, params: Map<String, String>)

    suspend fun send(message: RoomSocketMessage): RoomSocketMessageAck

    fun close()
}

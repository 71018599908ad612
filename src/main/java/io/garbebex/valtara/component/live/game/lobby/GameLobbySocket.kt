package io.garbebex.valtara.component.live.game.lobby

import connection.AppRoomSocket
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import roomsocket.SocketState
import socket.SocketEndpoint

/**
 * The game lobby's view of the room socket. The lobby rides on the socket of the room's media type
 * (RoomSocketManager's rule: Audio uses the audio socket, every other type the video one).
 */
class GameLobbySocket(private val manager: RoomSocketManager) {

    private val current: SocketEndpoint
        get() = if (manager.mediaType == RoomMediaType.Audio) manager.audioSocket else manager.videoSocket

    /** Both sockets' events; the lobby keeps the GameLobbyUpdate ones. */
    val events: Flow<Any> get() = manager.eventFlow

    /** The socket's connection states as the lobby names them; Idle (never connected) reports nothing. */
    val states: Flow<SocketState> = flow { emitAll(current.state) }.mapNotNull { state ->
        when (state) {
            AppRoomSocket.SocketState.Connecting -> SocketState.Connecting
            AppRoomSocket.SocketState.Connected -> SocketState.Connected
            AppRoomSocket.SocketState.Reconnecting -> SocketState.Reconnecting
            AppRoomSocket.SocketState.Disconnected -> SocketState.Disconnected
            else -> null
        }
    }

    /** Connects the room's socket; a reconnect connects the same way. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun connect(isReconnect: Boolean) = coroutineScope {
        manager.connectWithMediaType(this, manager.mediaType)
    }

    suspend fun subscribeOnGameLobby(): RoomSocketMessageAck =
        manager.sendMessage(RoomSocketMessage.GameLobbySubscribe)

    fun disconnect() = manager.disconnect(manager.mediaType)
}

package connection

/**
 * The room socket; its flow reports each change of its connection state.
 */
interface AppRoomSocket {
    sealed class SocketState {
        object Idle : SocketState()
        object Connecting : SocketState()
        object Connected : SocketState()
        object Reconnecting : SocketState()
        object Disconnected : SocketState()
    }
}

package roomsocket

/**
 * The states a room's socket reports while it connects, drops and reconnects (the game lobby
 * watches them to reconnect or resubscribe).
 */
sealed class SocketState {
    object Connecting : SocketState()
    object Connected : SocketState()
    object Reconnecting : SocketState()
    object Disconnected : SocketState()
    object ConnectionError : SocketState()
    object Closed : SocketState()
}

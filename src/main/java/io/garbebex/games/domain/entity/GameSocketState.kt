package io.garbebex.games.domain.entity

/**
 * State of the game socket as the racing screens show it: not connected yet, connecting, connected,
 * or reconnecting after the connection dropped.
 */
enum class GameSocketState {
    Idle,
    Connecting,
    Connected,
    Reconnecting
}

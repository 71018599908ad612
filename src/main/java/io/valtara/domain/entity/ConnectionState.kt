package io.valtara.domain.entity

/**
 * The state of a session's socket connection, beside the room's own RoomConnectionState.
 */
enum class ConnectionState {
    IDLE, JOINING, CONNECTED, DISCONNECTED, TIMEOUT
}

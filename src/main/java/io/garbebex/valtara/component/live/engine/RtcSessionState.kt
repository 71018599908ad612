package io.garbebex.valtara.component.live.engine

/**
 * The link of the RTC engine to its room.
 */
enum class RtcSessionState {
    Connecting,
    Connected,
    Reconnecting,
    Disconnected,
}

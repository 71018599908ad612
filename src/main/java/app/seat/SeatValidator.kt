package app.seat

import kotlinx.coroutines.channels.Channel

/**
 * The seat guard app.dispatch2.DispatchingCollector (KIND_ALWAYS_SEAT_GUARD) hands each collected seat state to: it
 * sends the state into [channel]. Only that collector reaches it; nothing else shows who reads the channel.
 */
class SeatValidator {
    val channel = Channel<SeatState>()
}

package app.seat

/**
 * A seat state as app.dispatch2.DispatchingCollector (KIND_ALWAYS_SEAT_GUARD) casts a collected value to before sending it
 * to the SeatValidator's channel. Nothing else reads it.
 */
class SeatState

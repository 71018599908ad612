package io.garbebex.network.entity.rooms.socket

import Hb.b

/**
 * The "error" object of a room or game socket ack. A reply without a type leaves it unset, and
 * reading it then throws.
 */
class AckError {
    @b(value = "message")
    val message: String? = null

    @b(value = "type")
    lateinit var type: RRoomErrorType
}

package io.garbebex.network.entity.paid.dm.socket

import Hb.b

/**
 * The "error" object of a paid DM socket ack. A reply without a type leaves it unset, and reading
 * it then throws.
 */
class VelveTraAckError {
    @b(value = "message")
    val message: String? = null

    @b(value = "type")
    lateinit var type: RVelveTraErrorType
}

package io.garbebex.network.entity.paid.video.socket

import Hb.b

/**
 * The "error" object of a private-call socket ack; both fields may be missing.
 */
class SelveRenAckError {
    @b(value = "message")
    private val message: String? = null

    @b(value = "type")
    private val type: RSelveRenErrorType? = null

    fun message(): String? = message

    fun type(): RSelveRenErrorType? = type
}

/*
 * Holds one chat message built by its constructor. userId is the only argument without a default.
 */
package io.garbebex.network.entity.rooms.socket

/**
 * userId is private, so other code can read it only through toString.
 */
class RMessage(

    val messageId: String? = null,

    val body: String? = null,

    private val userId: String,

    val timestamp: String? = null,

    val status: String? = null
) {
    override fun toString(): String =
        "RMessage(messageId=$messageId, body='$body', userId='$userId', timestamp=$timestamp, status=$status)"
}

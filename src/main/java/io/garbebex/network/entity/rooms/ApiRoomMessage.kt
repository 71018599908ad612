package io.garbebex.network.entity.rooms

import Hb.b

/**
 * userId is private, so only body, timestamp, status and messageId are readable outside.
 */
class ApiRoomMessage {
    @b("userId")
    private val userId: String? = null
    @b("body")
    val body: String? = null

    @b("timestamp")
    val timestamp: String? = null

    @b("status")
    val status: String? = null

    @b("messageId")
    val messageId: String? = null
}

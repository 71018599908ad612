package io.garbebex.network.entity.rooms

import Hb.b

/**
 * messageCount is a separate field. Nothing here makes it equal messages.size, and the list may
 * hold nulls.
 */
class ApiRoomMessageResponse {
    @b("messages")
    val messages: List<ApiRoomMessage?>? = null

    @b("messageCount")
    val messageCount: Int? = null
}

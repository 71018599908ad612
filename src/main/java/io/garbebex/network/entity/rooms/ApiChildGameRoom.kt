package io.garbebex.network.entity.rooms

import Hb.b

/**
 * All four values are nullable Strings. The class itself checks no type or status value.
 */
class ApiChildGameRoom {
    @b("type")
    val type: String? = null

    @b("name")
    val name: String? = null

    @b("status")
    val status: String? = null

    @b("roomId")
    val roomId: String? = null
}

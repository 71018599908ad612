package io.garbebex.network.entity.rooms

import Hb.b

/**
 * Both id and name are nullable.
 */
class ApiRoomProductCategory {
    @b("id")
    val id: String? = null

    @b("name")
    val name: String? = null
}

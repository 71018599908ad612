package io.garbebex.network.entity.rooms

import Hb.b

/**
 * id, name and description may each be null.
 */
class ApiRoomReportCategory {
    @b("id")
    val id: String? = null

    @b("name")
    val name: String? = null

    @b("description")
    val description: String? = null
}

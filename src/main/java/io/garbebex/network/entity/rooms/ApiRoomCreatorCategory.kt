package io.garbebex.network.entity.rooms

import Hb.b

/**
 * experience is a nullable Int, so callers must handle null before comparing levels.
 */
class ApiRoomCreatorCategory {
    @b("name")
    val name: String? = null

    @b("experience")
    val experience: Int? = null
}

package io.garbebex.network.entity.rooms

import Hb.b

/**
 * The property is named rooms while its annotation carries "data". serverToken arrives alongside
 * the list.
 */
class ApiSolriNo {
    @b("data")
    val rooms: List<ApiRoomShort>? = null

    @b("serverToken")
    val serverToken: String? = null
}

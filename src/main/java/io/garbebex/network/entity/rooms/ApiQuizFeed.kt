package io.garbebex.network.entity.rooms

import Hb.b

/**
 * The property is named rooms while its annotation carries "data". Renaming one does not rename
 * the other.
 */
class ApiQuizFeed {
    @b("data")
    val rooms: List<ApiQuizShort>? = null

    @b("serverToken")
    val serverToken: String? = null
}

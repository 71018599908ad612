package io.garbebex.network.entity.game

import Hb.b

/**
 * url is non-null, unlike most fields in these response classes.
 */
data class ApiOnmoResponse(
    @b("url")
    val url: String
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * length is a Float and duration an Int, and either may be null.
 */
data class ApiGameCarTimeline(
    @b("roadType")
    val roadType: String?,
    @b("length")
    val length: Float?,
    @b("duration")
    val duration: Int?
)

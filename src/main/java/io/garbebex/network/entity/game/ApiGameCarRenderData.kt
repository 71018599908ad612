package io.garbebex.network.entity.game

import Hb.b

/**
 * Either field may be null, and timeline may also be an empty list.
 */
data class ApiGameCarRenderData(
    @b("carId")
    val carId: String?,
    @b("timeline")
    val timeline: List<ApiGameCarTimeline>?
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * Both fields are nullable, so summing length over fragments needs null handling.
 */
data class ApiRoadFragment(
    @b("roadType") val roadType: String?,
    @b("length") val length: Float?
)

package io.garbebex.network.entity.game

import Hb.b

/**
 * Every field is nullable, and capabilities may be null or empty, so callers must handle both.
 */
data class ApiCar(
    @b("id")
    val id: String?,
    @b("name")
    val name: String?,
    @b("iconFront")
    val iconFront: String?,
    @b("iconFrontThumb")
    val iconFrontThumb: String?,
    @b("iconSide")
    val iconSide: String?,
    @b("iconTop")
    val iconTop: String?,
    @b("standartOdds")
    val standartOdds: Float?,
    @b("standartWinRate")
    val standartWinRate: Float?,
    @b("capabilities")
    val capabilities: Map<String, Float>?
)

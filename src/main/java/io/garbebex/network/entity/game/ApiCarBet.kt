package io.garbebex.network.entity.game

import Hb.b

/**
 * Every field is nullable, including car, so check car before reading its details.
 */
data class ApiCarBet(
    @b("id")
    val id: String?,
    @b("car")
    val car: ApiCar?,
    @b("totalBetAmount")
    val totalBetAmount: Float?,
    @b("dynamicOdds")
    val dynamicOdds: Float?,
    @b("dynamicWinRate")
    val dynamicWinRate: Float?
)

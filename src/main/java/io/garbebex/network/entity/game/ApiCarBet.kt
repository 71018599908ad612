/*
 * Gson model that pairs an ApiCar with a bet entry id, the total amount bet on it, and dynamic
 * odds and win rate.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiCarBet(
    @SerializedName("id")
    val id: String?,
    @SerializedName("car")
    val car: ApiCar?,
    @SerializedName("totalBetAmount")
    val totalBetAmount: Float?,
    @SerializedName("dynamicOdds")
    val dynamicOdds: Float?,
    @SerializedName("dynamicWinRate")
    val dynamicWinRate: Float?
)

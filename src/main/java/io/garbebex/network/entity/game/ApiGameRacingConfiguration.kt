/*
 * Gson model that groups the racing durations and bet limits objects under the JSON keys durations
 * and bets.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingConfiguration(
    @SerializedName("durations")
    val durations: ApiGameRacingConfigDurations?,
    @SerializedName("bets")
    val bets: ApiGameRacingConfigBets?
)

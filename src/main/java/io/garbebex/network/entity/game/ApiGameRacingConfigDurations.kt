/*
 * Gson model whose SerializedName annotations map the upper-case JSON keys BET, RESULT,
 * GAME_IN_PROGRESS and START_IN_PROGRESS onto camel-case integer fields.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingConfigDurations(
    @SerializedName("BET")
    val bet: Int?,
    @SerializedName("RESULT")
    val result: Int?,
    @SerializedName("GAME_IN_PROGRESS")
    val gameInProgress: Int?,
    @SerializedName("START_IN_PROGRESS")
    val startInProgress: Int?
)

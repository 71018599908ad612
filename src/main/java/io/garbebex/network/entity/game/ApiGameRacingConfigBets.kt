/*
 * Gson model of bet limits from the server: integer max, min and step, plus holdStep and
 * holdScaleFactor, all nullable.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingConfigBets(
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?,
    @SerializedName("step")
    val step: Int?,
    @SerializedName("holdStep")
    val holdStep: Int?,
    @SerializedName("holdScaleFactor")
    val holdScaleFactor: Int?
)

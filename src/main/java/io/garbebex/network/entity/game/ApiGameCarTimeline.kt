/*
 * Gson model of one timeline segment: a road type string, a float length and an integer duration.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameCarTimeline(
    @SerializedName("roadType")
    val roadType: String?,
    @SerializedName("length")
    val length: Float?,
    @SerializedName("duration")
    val duration: Int?
)

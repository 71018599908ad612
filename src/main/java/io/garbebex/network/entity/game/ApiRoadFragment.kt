/*
 * One piece of the road: its type as a string and a Float length.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiRoadFragment(
    @SerializedName("roadType") val roadType: String?,
    @SerializedName("length") val length: Float?
)

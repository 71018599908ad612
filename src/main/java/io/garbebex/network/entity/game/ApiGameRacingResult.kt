/*
 * Carries a race result: the winning car bet and a list of render data.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameRacingResult(
    @SerializedName("winner")
    val winner: ApiCarBet?,
    @SerializedName("renderData")
    val renderData: List<ApiGameCarRenderData>?
)

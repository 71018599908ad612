/*
 * Gson model that links a car id to its ordered list of ApiGameCarTimeline segments.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameCarRenderData(
    @SerializedName("carId")
    val carId: String?,
    @SerializedName("timeline")
    val timeline: List<ApiGameCarTimeline>?
)

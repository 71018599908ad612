/*
 * Wraps a single string read from the JSON url key.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiOnmoResponse(
    @SerializedName("url")
    val url: String
)

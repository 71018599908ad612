/*
 * Quiz feed page: the JSON "data" array becomes rooms, next to a serverToken string.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiQuizFeed {
    @SerializedName("data")
    val rooms: List<ApiQuizShort>? = null

    @SerializedName("serverToken")
    val serverToken: String? = null
}

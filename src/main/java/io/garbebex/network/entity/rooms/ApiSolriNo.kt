/*
 * Same shape as ApiQuizFeed, but the JSON "data" array maps to a list of ApiRoomShort.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiSolriNo {
    @SerializedName("data")
    val rooms: List<ApiRoomShort>? = null

    @SerializedName("serverToken")
    val serverToken: String? = null
}

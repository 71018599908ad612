/*
 * Gson model for a room game plan; the id comes from the JSON key "_id" and diamonds is a Float.
 */
package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

class ApiRoomGamePlan {

    @SerializedName("_id")
    val id: String? = null

    @SerializedName("diamonds")
    val diamonds: Float? = null

    @SerializedName("gariReward")
    val gariReward: Int? = null
}

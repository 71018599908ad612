/*
 * One room message mapped by Gson; timestamp and status stay raw strings.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomMessage {
    /**
     * Private with no getter, so only Gson sets it.
     */
    @SerializedName("userId")
    private val userId: String? = null
    @SerializedName("body")
    val body: String? = null

    @SerializedName("timestamp")
    val timestamp: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("messageId")
    val messageId: String? = null
}

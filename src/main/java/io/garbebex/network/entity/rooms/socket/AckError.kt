package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of a room or game socket ack. A reply without a type leaves it unset, and
 * reading it then throws.
 */
class AckError {
    @SerializedName(value = "message")
    val message: String? = null

    @SerializedName(value = "type")
    lateinit var type: RRoomErrorType
}

package io.garbebex.network.entity.paid.dm.socket

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of a paid DM socket ack. A reply without a type leaves it unset, and reading
 * it then throws.
 */
class VelveTraAckError {
    @SerializedName(value = "message")
    val message: String? = null

    @SerializedName(value = "type")
    lateinit var type: RVelveTraErrorType
}

package io.garbebex.network.entity.paid.video.socket

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of a private-call socket ack; both fields may be missing.
 */
class SelveRenAckError {
    @SerializedName(value = "message")
    private val message: String? = null

    @SerializedName(value = "type")
    private val type: RSelveRenErrorType? = null

    fun message(): String? = message

    fun type(): RSelveRenErrorType? = type
}

/*
 * Wraps a single ApiDMMessage under the JSON key message, which stays null when missing.
 */
package io.garbebex.network.entity.paid.dm.socket

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.paid.dm.ApiDMMessage

class RVelveTraMessage {
    @SerializedName("message")
    val message: ApiDMMessage? = null
}

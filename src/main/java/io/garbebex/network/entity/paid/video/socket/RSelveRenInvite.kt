/*
 * Gson model for a socket payload that reads roomId into id.
 */
package io.garbebex.network.entity.paid.video.socket

import com.google.gson.annotations.SerializedName

class RSelveRenInvite {
    @SerializedName(value = "roomId")
    val id: String? = null
}

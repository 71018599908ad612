/*
 * Gson model for a socket payload whose only field is hasActiveCall.
 */
package io.garbebex.network.entity.paid.video.socket

import com.google.gson.annotations.SerializedName

class RSelveRenDecline {
    @SerializedName(value = "hasActiveCall")
    val hasActiveCall: Boolean? = null
}

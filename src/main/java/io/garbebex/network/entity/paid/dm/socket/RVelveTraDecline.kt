/*
 * Holds the hasActiveCall flag from a JSON payload, which stays null when the key is absent.
 */
package io.garbebex.network.entity.paid.dm.socket

import com.google.gson.annotations.SerializedName

class RVelveTraDecline {
    @SerializedName("hasActiveCall")
    val hasActiveCall: Boolean? = null


}

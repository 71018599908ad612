/*
 * Carries one room identifier, read from the JSON key roomId into id.
 */
package io.garbebex.network.entity.paid.dm.socket

import com.google.gson.annotations.SerializedName

class RVelveTraInvite {
    @SerializedName("roomId")
    val id: String? = null
}

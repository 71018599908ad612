/*
 * Gson model for msgCount. unreadMessages stays -1 when the key is absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiMessagesStats {
    @SerializedName("msgCount")
    val unreadMessages: Int = -1
}

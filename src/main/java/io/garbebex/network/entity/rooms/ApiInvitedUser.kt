/*
 * Gson-mapped invited user holding only a userId, null when absent.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiInvitedUser {
    @SerializedName("userId")
    val userId: String? = null
}

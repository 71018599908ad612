/*
 * Waiting-list response: the users key parsed into ApiUserInWaitList entries, null if absent.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiWaitingList {

    @SerializedName("users")
    private val users: List<ApiUserInWaitList>? = null
}

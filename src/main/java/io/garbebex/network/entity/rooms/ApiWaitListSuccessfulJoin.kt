/*
 * Join response whose position is a String, unlike the Int position in ApiUserInWaitList.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiWaitListSuccessfulJoin {

    @SerializedName("position")
    private val position: String? = null
}

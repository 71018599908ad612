/*
 * Holds a poll's live state, its current time and its top gifters.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiPollAttributes {

    @SerializedName("state")
    val state: String? = null

    /**
     * Reads the "currentPollTime" key and stays 0 when it is absent.
     */
    @SerializedName("currentPollTime")
    val currentTime: Long = 0L

    @SerializedName("topGifters")
    val topGifters: List<ApiTopBramevik>? = null

    override fun toString(): String =
        "ApiPollAttributes(state='$state', currentTime=$currentTime, topGifters=$topGifters)"
}

/*
 * Takes the same three keys as ApiPollAttributes, but its values are not kept together with the
 * full attributes here.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiPollAttributesDiff {

    @SerializedName("state")
    val state: String? = null

    /**
     * A 0 here cannot be told apart from an absent key.
     */
    @SerializedName("currentPollTime")
    val currentTime: Long = 0L

    @SerializedName("topGifters")
    val topGifters: List<ApiTopBramevik>? = null
}

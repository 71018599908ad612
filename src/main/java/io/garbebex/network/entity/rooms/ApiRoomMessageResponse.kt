/*
 * One page of room messages; messageCount is its own key, not derived from the list size.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomMessageResponse {
    @SerializedName("messages")
    val messages: List<ApiRoomMessage?>? = null

    @SerializedName("messageCount")
    val messageCount: Int? = null
}

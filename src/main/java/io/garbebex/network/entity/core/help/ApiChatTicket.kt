/*
 * Gson model of a help ticket's chat view: the ticket, its messages, a message count and a
 * chat-disabled flag. Any JSON key that is absent leaves its nullable property null.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiChatTicket(
    @SerializedName("ticket")
    val ticket: ApiHelpTicket?,
    @SerializedName("messages")
    val messages: List<ApiChatMessage>?,
    @SerializedName("totalMessageCount")
    val totalMessageCount: Int?,
    @SerializedName("chatDisable")
    val chatDisable: Boolean?
) {
    /**
     * One chat message; the JSON key "_id" fills id, and attached media reuses ApiHelpMedia.
     */
    data class ApiChatMessage(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("userType")
        val userType: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("media")
        val media: ApiHelpMedia?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    )
}

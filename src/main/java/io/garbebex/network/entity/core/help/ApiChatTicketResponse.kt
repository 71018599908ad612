/*
 * Gson model pairing a ticket with a single chat message, held in messages, plus the chat-disabled
 * flag.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiChatTicketResponse(
    @SerializedName("ticket")
    val ticket: ApiHelpTicket?,
    @SerializedName("messages")
    val messages: ApiChatTicket.ApiChatMessage?,
    @SerializedName("chatDisable")
    val chatDisable: Boolean?
)

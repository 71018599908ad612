/*
 * Gson model of one help ticket, used inside ApiChatTicket and ApiChatTicketResponse; every
 * property is nullable, so an absent JSON key yields null.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

/**
 * Two identifiers are read separately: "_id" into id and "ticketId" into ticketId; the key "__v"
 * fills version.
 */
data class ApiHelpTicket(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("ticketId")
    val ticketId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("issueType")
    val issueType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("media")
    val media: ApiHelpMedia?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("__v")
    val version: Int?,
    @SerializedName("numberOfUnreadMessage")
    val numberOfUnreadMessage: Int?
)

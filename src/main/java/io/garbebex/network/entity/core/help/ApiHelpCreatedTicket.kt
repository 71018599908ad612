/*
 * Gson model of a created ticket: its ticketId and a list of issue types, each an id and title
 * pair.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiHelpCreatedTicket(
    @SerializedName("ticketId")
    val ticketId: String?,
    @SerializedName("issueType")
    val issueType: List<ApiIssueType>?
) {
    data class ApiIssueType(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?
    )
}

package app.state

import app.status.AppCheckState

/** What one card of the help tickets list shows: the ticket's number, title, description, status and creation time. */
data class TicketCardModel(
    val id: String,
    val title: String,
    val description: String,
    val state: AppCheckState,
    val createdAt: Long
)

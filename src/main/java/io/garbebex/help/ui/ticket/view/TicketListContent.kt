/*
 * Builds the lazy-column rows for a ticket list, with one TicketCard per ticket, and is applied by
 * invoking it on a LazyListScope. The position of each ticket's status picks the card's display
 * state, and a click passes the ticket itself to onTicketClick.
 */
package io.garbebex.help.ui.ticket.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import components.TicketCard
import app.state.InProgressState
import app.state.OpenState
import app.state.OtherState
import app.state.ResolvedState
import app.state.TicketCardModel
import help.ticket.TicketEntity

internal class TicketListContent(
    private val tickets: List<TicketEntity>,
    private val onTicketClick: (TicketEntity) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Keying rows by ticket id keeps each row's state tied to its ticket when the list grows;
        // ids must be unique, or the lazy list throws.
        lazyColumn.items(
            items = tickets,
            key = { it.id },
            itemContent = { ticket ->
                // Card display state follows the declaration order of the ticket status
                val state = when (ticket.status.ordinal) {
                    0 -> OpenState.INSTANCE
                    1 -> InProgressState.INSTANCE
                    2 -> ResolvedState.INSTANCE
                    // Any status past the fourth has no card state and throws.
                    3 -> OtherState.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
                val cardModel = TicketCardModel(ticket.id, ticket.issueType, ticket.description, state, ticket.date)
                val onClick = remember(onTicketClick, ticket) { { _: Any? -> onTicketClick(ticket) } }
                TicketCard(model = cardModel, onClick = onClick)
            }
        )
    }
}

/*
 * Pairs a raised ticket's UI state with the chat payload being uploaded.
 */
package help.ticket

import io.garbebex.help.domain.entity.ticket.RaisedTicket
import state.ChatPayload

data class RaiseTicketState(
    val uiState: RaisedTicket,
    val uploading: ChatPayload<*>
)

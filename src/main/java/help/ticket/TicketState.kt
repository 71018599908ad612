/*
 * Holds the chat payload that serves as a ticket screen's UI state.
 */
package help.ticket

import state.ChatPayload

data class TicketState(
    val uiState: ChatPayload<*>
)

/*
 * Hands the first ticket fetch to the view model's ticket manager.
 */
package io.garbebex.help.ui.ticket.view

internal suspend fun ViewTicketViewModel.initialLoad() {
    ticketManager.loadInitialTickets()
}

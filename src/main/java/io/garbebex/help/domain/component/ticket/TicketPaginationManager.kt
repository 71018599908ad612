/*
 * Loads help tickets page by page from the repository into a StateFlow that the tickets screen
 * observes. An AtomicBoolean lets only one load run at a time, so a call made while another runs
 * returns without loading. The first load replaces the list and resets the count. Later loads use
 * loadedCount as the offset and append their page.
 */
package io.garbebex.help.domain.component.ticket

import help.ticket.TicketState
import io.garbebex.help.data.HelpRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

private const val PAGE_SIZE = 20

internal class TicketPaginationManager(private val repository: HelpRepository) {

    internal val isLoading = AtomicBoolean(false)
    private val ticketsState = MutableStateFlow(TicketState(TicketLoading))

    /** The tickets screen's state: loading, the loaded tickets, or the load error. */
    val uiState: StateFlow<TicketState> get() = ticketsState

    internal var tickets: List<Any> = emptyList()
    internal var loadedCount = 0
    suspend fun loadInitialTickets() {
        if (!isLoading.compareAndSet(false, true)) return
        ticketsState.update { it.copy(TicketLoading) }
        val stateResult = repository.getHelpTickets(0, PAGE_SIZE)
        if (stateResult.isSuccess) {
            updateTickets(stateResult.getOrNull() as List<Any>, isInitial = true)
        }
        // Only the initial load publishes an error, so a failed later page leaves the state
        // unchanged.
        stateResult.exceptionOrNull()?.let { error ->
            ticketsState.update { it.copy(FileError(error)) }
        }
        isLoading.set(false)
    }

    suspend fun loadMoreTickets() {
        if (!isLoading.compareAndSet(false, true)) return
        val stateResult = repository.getHelpTickets(loadedCount, PAGE_SIZE)
        if (stateResult.isSuccess) {
            updateTickets(stateResult.getOrNull() as List<Any>)
        }
        isLoading.set(false)
    }

    private fun updateTickets(newTickets: List<Any>, isInitial: Boolean = false) {
        if (isInitial) {
            loadedCount = newTickets.size
            tickets = newTickets
        } else {
            // For example, after an initial page of 20 and a next page of 7, loadedCount is 27,
            // which is the offset for the next request.
            loadedCount += newTickets.size
            tickets += newTickets
        }
        ticketsState.value = TicketState(ChatTicketPayload(tickets))
    }
}

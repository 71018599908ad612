/*
 * Loads help categories into a shared state flow and raises tickets, reporting progress as events,
 * with both jobs running in viewModelScope so they stop when the view model is cleared. The
 * category state goes from loading to either a success holding the list or an error. Ticket
 * raising emits loading first, then a success carrying the ticket or an error.
 */
package io.garbebex.help.ui.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.FileError
import state.ResultState
import state.TicketLoading
import app.ui.actions.CategoryState

class CategoryViewModel(
    private val helpRepository: FeedCategoriesRepositoryImpl,
    private val stateFlow: MutableStateFlow<CategoryState>,
    internal val events: MutableSharedFlow<ResultState<RaisedTicket>>
) : ViewModel() {

    // Set by raiseTicket; RaiseTicketAction starts no second request while it is active.
    @JvmField
    var raiseTicketJob: Job? = null

    // Categories are fetched once per view model, at construction.
    init {
        fetchCategories()
    }

    fun fetchCategories() {
        viewModelScope.launch {
            stateFlow.update {
                // Only the payload changes, so categories from an earlier load stay in the state
                // while loading.
                it.copy(payload = TicketLoading)
            }

            val result = helpRepository.getFeedCategories()
            result.getOrNull()?.let { categories ->
                stateFlow.update {
                    // Replaces the whole state, dropping any earlier error, with a success and the
                    // fresh list.
                    CategoryState(ResultState.Success(Unit), categories)
                }
            }
            // A Result holds either a value or an exception, so at most one of these two branches
            // runs.
            result.exceptionOrNull()?.let { error ->
                stateFlow.update {
                    it.copy(payload = FileError(error))
                }
            }
        }
    }

    fun raiseTicket() {
        // Each call starts a new coroutine and overwrites raiseTicketJob without cancelling an
        // earlier job.
        raiseTicketJob = viewModelScope.launch {
            // Loading is emitted before the request so that a collector can show progress while it
            // runs.
            events.emit(TicketLoading)
            val result = helpRepository.raiseTicket()
            result.getOrNull()?.let {
                events.emit(ResultState.Success(it))
            }
            // A failed request ends with an error event and no success, leaving the collector to
            // show it.
            result.exceptionOrNull()?.let {
                events.emit(FileError(it))
            }
        }
    }
}

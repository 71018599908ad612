package io.garbebex.help.ui.category

import app.ui.actions.CategoryState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

/** Fetches the help categories into the view model's state; started once from its constructor. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CategoryViewModel.fetchCategories() {
    val state = stateFlow as MutableStateFlow<CategoryState>
    // Loading is set before the request so the screen shows it while the request runs.
    state.update { it.copy(state = TicketLoading) }
    val result = helpRepository.getCategories()
    // Success replaces the whole state; failure only swaps the payload and keeps earlier categories.
    result.getOrNull()?.let { categories -> state.update { CategoryState(ChatTicketPayload(Unit), categories) } }
    result.exceptionOrNull()?.let { error -> state.update { it.copy(state = FileError(error)) } }
}

/** Raises a help ticket; the events carry Loading, then the raised ticket or the error. */
@Suppress("UNCHECKED_CAST")
internal fun CategoryViewModel.raiseTicket(): Job = viewModelScope.launch {
    val events = events as MutableSharedFlow<Any>
    events.emit(TicketLoading)
    val result = helpRepository.getHelpTicket()
    result.getOrNull()?.let { events.emit(ChatTicketPayload(it)) }
    result.exceptionOrNull()?.let { events.emit(FileError(it)) }
}

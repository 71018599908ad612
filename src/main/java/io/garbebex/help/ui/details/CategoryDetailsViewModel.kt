/*
 * Loads the help category details for the view model's args id and writes the result into its
 * state flow. On success the state holds the details and a loaded state; on failure it holds an
 * error state that wraps the exception.
 */
package io.garbebex.help.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import state.ChatTicketPayload
import state.FileError

internal suspend fun CategoryDetailsViewModel.fetchDetails() {
        val result = this.helpRepository.getFAQ(this.args.id)
        if (result.isSuccess()) {
            val details = result.getOrThrow()
            val stateFlow = this.stateFlow
            // copy keeps every other field of the current state.
            stateFlow.value = stateFlow.value.copy(state = ChatTicketPayload(Unit), details = details)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val stateFlow = this.stateFlow
            stateFlow.value = stateFlow.value.copy(state = FileError(error))
        }
    }

// Launched once, from the view model's constructor.
internal fun CategoryDetailsViewModel.launchFetchDetails() = viewModelScope.launch { fetchDetails() }

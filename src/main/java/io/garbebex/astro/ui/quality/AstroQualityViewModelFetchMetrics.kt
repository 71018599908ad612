package io.garbebex.astro.ui.quality

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading
import ui.quality.state.AstroQualityState

/**
 * Fetches the quality metrics into the view model's state; started once from its constructor. Loading first, then the
 * metrics (success) or the error (the placeholder metrics stay).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun AstroQualityViewModel.fetchMetrics() {
    val state = metrics as MutableStateFlow<AstroQualityState>
    state.update { it.copy(state = TicketLoading) }
    val result = analyticsTracker.getQualityMetrics()
    result.getOrNull()?.let { quality -> state.update { it.copy(metrics = quality, state = ChatTicketPayload(quality)) } }
    result.exceptionOrNull()?.let { error -> state.update { it.copy(state = FileError(error)) } }
}

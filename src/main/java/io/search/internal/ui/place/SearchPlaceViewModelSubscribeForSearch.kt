package io.search.internal.ui.place

import androidx.lifecycle.viewModelScope
import io.search.internal.domain.entity.SupportMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import searchmodel.AnnotatedText
import searchmodel.SearchQuery

internal suspend fun SearchPlaceViewModel.updateSupportMessage(query: SearchQuery) {
    // Queries under three characters get a warning message. Longer text emits null, which clears
    // any earlier message.
    val isTextTooShort = query.text.count() < 3

    val supportMessage = if (isTextTooShort) {
        val level = SupportMessage.Level.Warning
        AnnotatedText(placeholderText)
    } else {
        null
    }

    uiState.emit(
        state.copy(
            supportMessage = supportMessage
        )
    )
}

/**
 * The view model's search wiring (its constructor calls this): the query flow timed by 500 ms, nulls
 * (no query yet) skipped, the support message updated for each query, then flatMapLatest into the
 * search, so a new query cancels the one still running; collected in viewModelScope.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal fun SearchPlaceViewModel.subscribeForSearch() {
    queryFlow
        .debounce(500)
        .filterNotNull()
        .onEach { updateSupportMessage(it) }
        .flatMapLatest { query -> flow { emitQueryResults(this@subscribeForSearch, query) } }
        .launchIn(viewModelScope)
}

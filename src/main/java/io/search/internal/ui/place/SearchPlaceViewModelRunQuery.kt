/*
 * Runs one place search on a query's text and publishes the outcome to uiState: first loading,
 * then either the results or a placeholder message.
 */
package io.search.internal.ui.place

import io.garbebex.app.R
import io.garbebex.network.exception.ApiException
import io.common.resources.TextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import searchmodel.SearchQuery
import app.flow.SearchPlaceState

// The returned flow emits nothing itself; loading state and results are published through uiState.
internal suspend fun SearchPlaceViewModel.runQuery(query: SearchQuery): Flow<SearchPlaceState> = flow {
    // Loading is set before the suspending repository call, so the top bar shows progress while
    // the call waits; at most 20 places are asked for.
    uiState.emit(state.copy(isLoading = true))
    val places = searchRepository.searchPlaces(limit = 20, text = query.text)

    if (places.isSuccess) {
        // A success holding null counts as an empty list; zero items give the no-match
        // placeholder, which the screen shows instead of the list.
        val items = places.getOrNull().orEmpty()
        val placeholderText = if (items.isEmpty()) {
            TextProvider.ResText(R.string.tagging_no_match_found)
        } else null

        uiState.emit(
            state.copy(
                isLoading = false,
                places = items,
                screenPlaceholderText = placeholderText
            )
        )
    }

    // Only an ApiException's non-empty message is shown; any other failure, or an empty message,
    // falls back to no-match, and places stays unchanged.
    places.exceptionOrNull()?.let { failure ->
        val exception = failure as? ApiException
        val message = exception?.message
        uiState.emit(
            state.copy(
                isLoading = false,
                screenPlaceholderText = if (!message.isNullOrEmpty()) {
                    TextProvider.Text(message)
                } else {
                    TextProvider.ResText(R.string.tagging_no_match_found)
                }
            )
        )
    }
}

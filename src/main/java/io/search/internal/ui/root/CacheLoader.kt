/*
 * Requests searched profiles with limit 5, drops null entries (a null list becomes empty) and
 * emits them as emptyItems.
 */
package io.search.internal.ui.root

internal class CacheLoader(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        val results = viewModel.repository.getSearchedProfiles(limit = 5)
        viewModel.uiState.emit(viewModel.currentState().copy(emptyItems = results.orEmpty().filterNotNull()))
    }
}

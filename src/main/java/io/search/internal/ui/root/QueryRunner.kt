/*
 * Runs one paged member search. It emits a loading state, calls the repository, then either merges
 * or replaces results and sets hints, or picks an error text; canSubmit is updated either way.
 */
package io.search.internal.ui.root

import io.common.resources.TextProvider
import io.search.internal.domain.entity.SupportMessage
import io.garbebex.network.exception.ApiException
import searchmodel.AnnotatedText
import searchmodel.SearchQuery

internal class QueryRunner(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(query: SearchQuery) {
        val text = query.text
        val page = query.page
        // Pages after the first are appended to the results already shown
        val nextPage = page > 1
        viewModel.uiState.emit(viewModel.currentState().copy(isLoading = true))
        val result = viewModel.repository.searchMembers(page, text)
        result.onSuccess { found ->
            val members = found.orEmpty().filterNotNull()
            // Only more than five members enable submit: 6 gives true, 5 gives false.
            viewModel.canSubmit = members.size > 5
            val data = if (nextPage) viewModel.currentState().results.toMutableList().apply { addAll(members) } else members

            // On later pages, fewer than five new members shows the empty-hint warning.
            val hint = if (nextPage && members.size < 5) {
                AnnotatedText(viewModel.emptyHint, SupportMessage.Level.Warning)
            } else null
            val hintRes = if (nextPage.not() && data.isEmpty()) TextProvider.ResText(2132019335) else null
            viewModel.uiState.emit(viewModel.currentState().copy(fieldLabel = hint, isLoading = false, results = data, errorText = hintRes))
        }
        result.onFailure {
            viewModel.canSubmit = false
            val state = viewModel.currentState()
            // An error shows only on page 1 or with no results listed. It uses a non-empty
            // ApiException message, else the resource text; a failed later page keeps its results
            // with no error.
            val error = if (viewModel.currentState().results.isEmpty() || nextPage.not()) {
                (it as? ApiException)?.message?.takeIf { text ->
                    text.isNotEmpty()
                }?.let { message -> TextProvider.Text(message) } ?: TextProvider.ResText(2132019335)
            } else null
            viewModel.uiState.emit(state.copy(isLoading = false, errorText = error))
        }
    }
}

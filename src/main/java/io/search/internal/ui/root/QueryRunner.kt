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
        viewModel.uiState.emit(viewModel.getUiState().copy(isLoading = true))
        val result = viewModel.repository.searchMembers(page, text)
        result.onSuccess {
            // Submitting stays enabled only when a page returns more than 5 results.
            viewModel.canSubmit.value = it.size > 5
            // A later page is appended to a copy of the shown results; page 1 replaces them.
            val data = if (nextPage) viewModel.getUiState().results.toMutableList().apply { addAll(it) } else it

            // A later page with fewer than 5 results shows emptyHint.
            val hint = if (nextPage && it.size < 5) {
                AnnotatedText(viewModel.emptyHint, SupportMessage.Level.Warning)
            } else null
            val hintRes = if (nextPage.not() && data.isEmpty()) TextProvider.ResText(2132019335) else null
            viewModel.uiState.emit(viewModel.getUiState().copy(hint = hint, isLoading = false, results = data, error = hintRes))
        }
        result.onFailure {
            viewModel.canSubmit.value = false
            val state = viewModel.getUiState()
            // Failure shows an error only on page 1 or with nothing shown, preferring a non-empty
            // ApiException message.
            val error = if (viewModel.getUiState().results.isEmpty() || nextPage.not()) {
                (it as? ApiException)?.message?.takeIf { text ->
                    text.isNotEmpty()
                }?.let { message -> TextProvider.Text(message) } ?: TextProvider.ResText(2132019335)
            } else null
            viewModel.uiState.emit(state.copy(isLoading = false, error = error))
        }
    }
}

/*
 * On each query change, emits the current state with a field label that warns only about short
 * queries.
 */
package io.search.internal.ui.root

import io.search.internal.domain.entity.SupportMessage
import searchmodel.AnnotatedText
import searchmodel.SearchQuery

internal class QueryChangeHandler(private val viewModel: SearchViewModel) {
    suspend fun handle(query: SearchQuery) {
        // Text of 0 to 2 characters gets the warning hint; 3 or more clears the label.
        val hint = if (query.text.length < 3) AnnotatedText(viewModel.searchHint, SupportMessage.Level.Warning) else null
        viewModel.uiState.emit(viewModel.currentState().copy(fieldLabel = hint))
    }
}

package io.search.internal.ui.place

import io.search.internal.domain.entity.SupportMessage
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

package searchui

import io.common.resources.TextProvider
import model.SearchedMember
import searchmodel.AnnotatedText

/**
 * What the search screen shows: progress, the typed text, the support message under the field, the found members,
 * the recently searched ones shown while nothing is found, and the text shown instead of results.
 */
data class SearchUiState(
    val isLoading: Boolean,
    val query: String,
    val fieldLabel: AnnotatedText?,
    val results: List<SearchedMember>,
    val emptyItems: List<SearchedMember>,
    val errorText: TextProvider?
)

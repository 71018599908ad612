package io.search.internal.data

import androidx.annotation.StringRes
import model.SearchedMember

/**
 * One answer of SearchRepository.search: the page found, or an error with the text to show.
 */
class SearchResource(
    val data: SearchPage?,
    val isLoading: Boolean = false,
    val error: Boolean = false,
    @StringRes val message: Int = 0
)

/** The members of one page, and whether another page can be asked for. */
class SearchPage(val results: List<SearchedMember>, val hasMore: Boolean)

/*
 * Holds the place search screen's values: a loading flag, the query, an optional support notice,
 * the places and optional placeholder text.
 */
package app.flow

import io.common.resources.TextProvider
import support.SupportNotice as AnnotatedText

data class SearchPlaceState(
    val isLoading: Boolean,
    val query: String,
    val supportMessage: AnnotatedText?,
    val places: List<Any>,
    val screenPlaceholderText: TextProvider?
)

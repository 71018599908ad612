/*
 * Effect that pushes the held query into the view model only when it is non-empty; an empty query
 * changes nothing.
 */
package io.search.internal.ui.place

class SearchPlaceScreenQueryEffect(
    private val query: String,
    private val viewModel: SearchPlaceViewModel,
) {
    operator fun invoke() {
        if (query.length > 0) viewModel.updateQuery(query)
    }
}

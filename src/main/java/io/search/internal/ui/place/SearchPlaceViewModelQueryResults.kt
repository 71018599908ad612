/*
 * Forwards every state from the view model's runQuery flow for the given query into the collecting
 * flow.
 */
package io.search.internal.ui.place

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import searchmodel.SearchQuery
import app.flow.SearchPlaceState

internal suspend fun FlowCollector<SearchPlaceState>.emitQueryResults(
    viewModel: SearchPlaceViewModel,
    query: SearchQuery
) {
    emitAll(viewModel.runQuery(query))
}

/*
 * Adapts QueryRunner for flatMap-style use, running each query's search inside a new flow.
 */
package io.search.internal.ui.root

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import searchmodel.SearchQuery

internal class QueryFlatMapTransform(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, query: SearchQuery) {
        // The inner flow emits nothing; emitAll just runs QueryRunner for its state changes.
        collector.emitAll(flow<Unit> { QueryRunner(viewModel)(query) })
    }
}

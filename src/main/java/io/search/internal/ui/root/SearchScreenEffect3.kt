/*
 * For a QueryChanged event, passes the query to the held callback first and then sends
 * QueryUpdated with the same text to the view model. Other events are ignored.
 */
package io.search.internal.ui.root

import screen.QueryChanged
import screen.QueryUpdated
import screen.ScreenEvent
import state.ValueHolder

internal fun searchScreenEffect3(
    event: ScreenEvent,
    viewModel: io.search.internal.ui.root.SearchViewModel,
    onQueryChange: ValueHolder<kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>>
) {
    if (event is QueryChanged) {
        onQueryChange.value.invoke(event.query)
        val updated: QueryUpdated = QueryUpdated(event.query)
        viewModel.onEvent(updated)
    }
}

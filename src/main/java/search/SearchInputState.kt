package search

import androidx.compose.runtime.MutableState

/**
 * A search field's state as a text-change callback updates it (app.binding2.ActionDispatcher 2): the
 * query shown, and the listener told of each new query after it is set.
 */
class SearchInputState(
    val query: MutableState<String>,
    val listener: Listener,
) {
    fun interface Listener {
        fun onQueryChanged(query: String)
    }
}

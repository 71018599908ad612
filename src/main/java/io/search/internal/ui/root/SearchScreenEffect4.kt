/*
 * Sends Clear to the view model only while the boolean state is true; the state itself is left
 * unchanged.
 */
package io.search.internal.ui.root

import screen.Clear
import state.BooleanState

internal fun searchScreenEffect4(
    clearRequested: BooleanState,
    viewModel: io.search.internal.ui.root.SearchViewModel
) {
    if (clearRequested.value) {
        val clear: Clear = Clear
        viewModel.onEvent(clear)
    }
}

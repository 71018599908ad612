/*
 * Invoking it suspends while the view model's pagination manager refreshes.
 */
package io.history.internal.ui.order.missing

import missinghistory.BaseMissingHistoryViewModel

private class RefreshMissingItems(private val viewModel: BaseMissingHistoryViewModel) {

    suspend operator fun invoke() {
        viewModel.paginationManager.refresh()
    }
}

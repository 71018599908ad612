/*
 * Stores a date range in the pagination state, then refreshes the manager.
 */
package io.history.internal.ui.order.missing

import filters.DateRange
import kotlinx.coroutines.flow.update
import missinghistory.BaseMissingHistoryViewModel

internal class ApplyFilter(private val viewModel: BaseMissingHistoryViewModel, private val filter: DateRange) {

    suspend operator fun invoke() {
        viewModel.paginationManager.apply {
            // The update runs before refresh, so the range is already set when refresh starts.
            state.update { it.copy(dateRange = filter) }
            refresh()
        }
    }
}

package io.history.internal.ui.order.history

import app.ui.actions.ActionCallback
import androidx.compose.runtime.snapshotFlow
import ui.flow.collectors.ScreenEventCollector
import state.ListState

/**
 * Shows the offline message when there is no connection, then collects
 * the list state changes of the order history list.
 */
internal class OrderHistoryListLoader(
    private val viewModel: OrderHistoryViewModel,
    private val listState: ListState,
) {
    suspend fun invokeSuspend() {
        // When offline, the spinners are cleared and the message is shown once, before collecting
        // starts.
        if (!viewModel.networkStatusChecker.isConnected()) {
            val error = viewModel.uiState.copy(
                isLoading = false,
                isRefreshing = false,
                message = viewModel.getString(2132017762),
            )
            viewModel.updateState(error)
        }
        // A snapshotFlow never completes, so this collect suspends for as long as the coroutine
        // runs.
        snapshotFlow(ActionCallback(listState, 16))
            .collect(ScreenEventCollector(viewModel, 5))
    }
}

package historystate

import filters.DateRange
import history.OrderHistoryItem

/**
 * The order history screen's state: the user's rows so far, the message to show, the spinners,
 * the date range filter and whether the last page was reached.
 */
data class OrderHistoryUiState(
    @JvmField val userId: String = "",
    @JvmField val items: List<OrderHistoryItem> = emptyList(),
    @JvmField val message: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val dateRange: DateRange? = null,
    @JvmField val endReached: Boolean = false,
) {
    /** The view model's first state: the user's id, a message; [defaults] is the call's default mask. */
    constructor(userId: String, message: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(userId = userId, message = message)

    companion object {
        /**
         * A copy as the view model writes it: bit n of [defaults] keeps the state's own value for
         * field n (0 userId, 1 items, 2 message, 3 isLoading, 4 isRefreshing, 5 dateRange); items
         * and endReached are always kept.
         */
        @JvmStatic
        fun copy(
            state: OrderHistoryUiState,
            userId: String?,
            message: String?,
            isLoading: Boolean,
            isRefreshing: Boolean,
            dateRange: DateRange?,
            defaults: Int,
        ): OrderHistoryUiState = state.copy(
            userId = if (defaults and 1 != 0) state.userId else userId ?: "",
            message = if (defaults and 4 != 0) state.message else message,
            isLoading = if (defaults and 8 != 0) state.isLoading else isLoading,
            isRefreshing = if (defaults and 16 != 0) state.isRefreshing else isRefreshing,
            dateRange = if (defaults and 32 != 0) state.dateRange else dateRange,
        )
    }
}

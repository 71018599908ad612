package app.orderhistory

import filters.DateRange

/**
 * One paged history list as the history screens show it: whose list it is, the rows loaded so far,
 * the last error message, the paging/refresh flags, the date filter, the index from which the next
 * page is asked ([page]) and whether the end was reached.
 */
data class OrderList<T>(
    @JvmField val ownerId: String = "",
    @JvmField val items: List<T> = emptyList(),
    @JvmField val message: String = "",
    @JvmField val isPaginating: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val dateRange: DateRange? = null,
    @JvmField val page: Int = 0,
    @JvmField val isEndReached: Boolean = false,
)

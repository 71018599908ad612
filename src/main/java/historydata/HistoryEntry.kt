package historydata

/**
 * One entry of the order history; timestamp is the entry's time in epoch milliseconds, which the
 * missing-history list compares by day.
 */
data class HistoryEntry(
    val timestamp: Long
)

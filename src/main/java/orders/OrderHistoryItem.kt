package orders

/**
 * One row of the bank screen's order (transaction) list; the list keys its rows by [amount], the
 * only field its callers read so far.
 */
data class OrderHistoryItem(val amount: Float)

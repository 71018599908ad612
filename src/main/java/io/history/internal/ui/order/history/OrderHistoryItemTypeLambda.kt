/*
 * Gives null for every index, though out-of-range indices still throw from the list read.
 */
package io.history.internal.ui.order.history

internal class OrderHistoryItemTypeLambda(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

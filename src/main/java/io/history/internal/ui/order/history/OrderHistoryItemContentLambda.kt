/*
 * Passes each index, together with its list element, to the dispatcher for index-based item
 * content.
 */
package io.history.internal.ui.order.history

import app.di22.BeanDefinitionDispatcher

internal class OrderHistoryItemContentLambda(
    private val content: BeanDefinitionDispatcher,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = content.invoke(index, items[index] as Any)
}

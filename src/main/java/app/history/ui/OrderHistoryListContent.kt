/*
 * Acts as the content lambda of a lazy list for order history: when invoked with a LazyListScope,
 * it adds one lazy item per entry in orders.items. The ItemsIndexedDefault helpers build the key,
 * content type and row content. The last helper receives every field, so each row can format its
 * order and handle clicks and navigation.
 */
package app.history.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.functions.Provider
import app.compose.functions.ValueCallback2
import app.di22.BeanDefinitionDispatcher
import app.orderhistory.OrderList
import app.orderstate.OrderState
import app.recycler.BaseRecyclerAdapter
import io.history.internal.ui.order.history.ItemsIndexedDefault1
import io.history.internal.ui.order.history.ItemsIndexedDefault2
import io.history.internal.ui.order.history.ItemsIndexedDefault3

class OrderHistoryListContent(
    val orders: OrderList,
    val formatter: OrderState,
    val onOrderClick: Provider,
    val onItemClick: ValueCallback2,
    val navController: BaseRecyclerAdapter,
    val screenTitle: String,
    val context: Context
) : ValueCallback2 {
    /**
     * p1 must be a LazyListScope or the cast throws. Unit is returned to satisfy the Any return
     * type.
     */
    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as LazyListScope
        val list = orders
        val listItems = list.items
        val keyFactory = BeanDefinitionDispatcher(28)
        // The count comes from the same listItems handed to each helper, so every index the list
        // asks about falls within that list.
        val size = listItems.size
        val key = ItemsIndexedDefault1(keyFactory, listItems)
        val contentType = ItemsIndexedDefault2(listItems)
        val itemContent = ItemsIndexedDefault3(
            listItems,
            list,
            formatter,
            onOrderClick,
            onItemClick,
            navController,
            screenTitle,
            context
        )
        lazyListScope.items(
            count = size,
            key = key,
            contentType = contentType,
            itemContent = androidx.compose.runtime.internal.a_2(itemContent, true, -1091073711)
        )
        return Unit
    }
}
